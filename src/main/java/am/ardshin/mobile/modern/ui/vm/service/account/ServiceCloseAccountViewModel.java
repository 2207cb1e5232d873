/*
 * Holds the state of an account-closing flow across screens: the fetched service parameters, the
 * list of close reasons, the chosen reason and the chosen product. Fetching service parameters and
 * submitting the open/close request both go through static repository methods, whose results are
 * returned to the caller to observe. getRequestBody packages the stored parameters into a
 * "SetOpenCloseAccount" body, so setParams must be called first for that body to carry any data.
 * Two loading flags are exposed: the main one starts raised and the commission one starts lowered.
 */
package am.ardshin.mobile.modern.ui.vm.service.account;

import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import unnamed.AccountRepository;
import unnamed.BaseViewModel;
import unnamed.MobileServiceRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceCloseAccountViewModel extends BaseViewModel {
    private final AccountRepository accountRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;
    private OpenCloseAccountRequest params;
    /**
     * The list is final and starts empty; no setter replaces it, so callers fill it through the
     * reference returned by getCloseReasons.
     */
    private final ArrayList<Diction> closeReasons;
    private Diction selectedCloseReason;
    private Product selectedProduct;

    public ServiceCloseAccountViewModel(AccountRepository accountRepo, MobileServiceRepository mobileServiceRepo) {
        super();
        this.accountRepo = accountRepo;
        this.mobileServiceRepo = mobileServiceRepo;

        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.closeReasons = new ArrayList<>();

        // The flag starts true, so observers treat the screen as loading until something sets it
        // false.
        isLoading.setValue(true);
        isLoadingCommiss.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public final r63<OpenCloseAccountResponse> open(OpenCloseAccountRequest openCloseAccountRequest) {
        return AccountRepository.openCloseAccount(openCloseAccountRequest);
    }

    public final r63<MobileServiceResponse> getParams(MobileServiceRequest request) {
        return MobileServiceRepository.fetchMobileService(request);
    }

    public final void setParams(OpenCloseAccountRequest openCloseAccountRequest) {
        this.params = openCloseAccountRequest;
    }

    public final OpenCloseAccountRequest getParams() {
        return params;
    }

    public final ArrayList<Diction> getCloseReasons() {
        return closeReasons;
    }

    public final void setSelectedCloseReason(Diction diction) {
        this.selectedCloseReason = diction;
    }

    public final Diction getSelectedCloseReason() {
        return selectedCloseReason;
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    /**
     * Mutates the stored params in place: skey and fingerprintread are overwritten, and a later
     * getParams returns the same object with those fields changed. When params is null, both steps
     * are skipped and the body carries a null open/close request.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("SetOpenCloseAccount");
        OpenCloseAccountRequest openCloseAccountRequest = this.params;
        if (openCloseAccountRequest != null) {
            openCloseAccountRequest.setSkey("");
        }
        OpenCloseAccountRequest openCloseAccountRequest2 = this.params;
        if (openCloseAccountRequest2 != null) {
            openCloseAccountRequest2.setFingerprintread("");
        }
        requestBody.setOpenCloseAccountRequest(this.params);
        return requestBody;
    }
}

/*
 * Collects the choices made during an account-opening flow and keeps them as plain fields between
 * screens: the fetched service parameters, the available account types and the chosen one, the
 * currency, the product and a Quizz object. Fetching service parameters and submitting the
 * open/close request go through static repository methods, whose results are returned for the
 * caller to observe. getRequestBody wraps the stored params in a "SetOpenCloseAccount" body after
 * overwriting two of its fields, so setParams must run before it. Two loading flags are exposed;
 * the main one starts raised and the commission one starts lowered.
 */
package am.ardshin.mobile.modern.ui.vm.service.account;

import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.Quizz;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import unnamed.AccountRepository;
import unnamed.BaseViewModel;
import unnamed.MobileServiceRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceOpenAccountViewModel extends BaseViewModel {
    private final AccountRepository accountRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;
    private OpenCloseAccountRequest params;
    /**
     * Starts as an empty list, but setAccountTypes can replace it wholesale. A caller still
     * holding a reference from an earlier getAccountTypes keeps seeing the old list after such a
     * swap.
     */
    private ArrayList<Diction> accountTypes;
    private Diction selectedAccountType;
    /**
     * Stays null until setQuizz is called; within this class only getQuizz reads it.
     */
    private Quizz quizz;
    private String selectedCurrency;
    private Product selectedProduct;

    public ServiceOpenAccountViewModel(AccountRepository accountRepo, MobileServiceRepository mobileServiceRepo) {
        super();
        this.accountRepo = accountRepo;
        this.mobileServiceRepo = mobileServiceRepo;

        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.accountTypes = new ArrayList<>();

        // The flag starts true, so observers show loading until something lowers it.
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

    public final ArrayList<Diction> getAccountTypes() {
        return accountTypes;
    }

    public final void setAccountTypes(ArrayList<Diction> arrayList) {
        this.accountTypes = arrayList;
    }

    public final void setSelectedAccountType(Diction diction) {
        this.selectedAccountType = diction;
    }

    public final Diction getSelectedAccountType() {
        return selectedAccountType;
    }

    public final void setSelectedCurrency(String str) {
        this.selectedCurrency = str;
    }

    public final String getSelectedCurrency() {
        return selectedCurrency;
    }

    public final void setQuizz(Quizz quizz) {
        this.quizz = quizz;
    }

    public final Quizz getQuizz() {
        return quizz;
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    /**
     * Overwrites skey and fingerprintread on the stored params object itself, so the change
     * persists in the object that getParams returns. A null params skips both steps and yields a
     * body whose open/close request is null.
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

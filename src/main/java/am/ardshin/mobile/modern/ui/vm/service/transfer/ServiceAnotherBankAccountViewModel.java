/*
 * Holds the state of a transfer to an account in another bank and submits it as an
 * "externalTransfer" request. params, selectedProduct and selectedReceiverType are plain fields
 * set by the screen. getRequestBody packages the stored params with their key and fingerprint
 * fields cleared. makePayment posts a request given by the caller and returns a fresh LiveData
 * that an asynchronous callback fills. Both loading flags start false.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest;

import retrofit2.Call;

import unnamed.AnotherBankRepository;
import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;

public final class ServiceAnotherBankAccountViewModel
        extends BaseViewModel {

    private final AnotherBankRepository serviceAnotherBankAccountRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isLoadingCommiss;
    private ExternalTransferRequest params;
    private Product selectedProduct;
    private String selectedReceiverType;

    public ServiceAnotherBankAccountViewModel(AnotherBankRepository serviceAnotherBankAccountRepo) {
        super();
        this.serviceAnotherBankAccountRepo = serviceAnotherBankAccountRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();
        MainThreadLiveData liveData = this.isLoading;
        Boolean initial = Boolean.FALSE;
        // Both flags get the same Boolean.FALSE, so observers of either flag see false before any
        // request is made.
        liveData.update(initial);
        liveData = this.isLoadingCommiss;
        liveData.update(initial);
    }

    public final ExternalTransferRequest getParams() {
        return this.params;
    }

    public final void setParams(ExternalTransferRequest params) {
        this.params = params;
    }

    public final String getSelectedReceiverType() {
        return this.selectedReceiverType;
    }

    public final void setSelectedReceiverType(String v) {
        this.selectedReceiverType = v;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    /**
     * Changes the stored params in place, so the same object keeps an empty skey and
     * fingerprintread after this call. If params is null, the body carries a null request.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("externalTransfer");
        // Blank out the key and fingerprint fields before wrapping the params
        ExternalTransferRequest current = this.params;
        String empty = "";
        if (current != null) {
            current.setSkey(empty);
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread(empty);
        }

        body.setServiceAnotherBankAccountRequest(this.params);
        return body;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    /**
     * Sends the argument exactly as given, without the clearing that getRequestBody applies, and
     * ignores the stored params. enqueue returns at once, so the LiveData has no value when this
     * method returns.
     */
    public final LiveData<ExternalTransferResponse> makePayment(ExternalTransferRequest request) {
        MainThreadLiveData<ExternalTransferResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("externalTransfer");
        body.setServiceAnotherBankAccountRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 14));
        return result;
    }
}

/*
 * Backs a communal payment screen. The screen stores the payment parameters and the chosen product
 * through the setters. It then either calls makePayment with parameters, or reads getRequestBody,
 * which wraps the stored parameters under the sendServicePayment command. makePayment skips the
 * repository and sends its request straight through the shared network API from AppContainer,
 * recording the call in ApiCallHolder.lastCall. isLoading starts true and isLoadingCommiss starts
 * false; nothing in this class changes either afterwards.
 */
package am.ardshin.mobile.modern.ui.vm.service.communal;

import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferResponse;
import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.communal.ServicePayment;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.RepoCallback;
import unnamed.CommunalRepository;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCommunalPaymentViewModel extends BaseViewModel {

    private final CommunalRepository communalRepo;
    private final MainThreadLiveData        isLoading         = new MainThreadLiveData();
    private final MainThreadLiveData        isLoadingCommiss  = new MainThreadLiveData();
    /**
     * Null until setParams runs. getRequestBody accepts the null and skips its field resets.
     */
    private ServicePayment            params;
    private Product selectedProduct;

    public ServiceCommunalPaymentViewModel(CommunalRepository repo) {
        this.communalRepo = repo;
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public final r63<ServicePaymentDetailsResponse> findAbonentByCode(ServicePayment params) {

        return this.communalRepo.findAbonentByCode(params);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    /**
     * Each call builds a new result holder, so a caller observes only its own response. The call
     * is stored in ApiCallHolder.lastCall, replacing any earlier one, before it is enqueued. The
     * holder is returned at once and is passed to RepoCallback, which receives the asynchronous
     * outcome.
     */
    public final r63<InternalTransferResponse> makePayment(ServicePayment params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("sendServicePayment");
        requestBody.setServicePaymentRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 17));
        return result;
    }

    public final ServicePayment getParams() {
        return this.params;
    }

    /**
     * Builds the body from the stored params, not from an argument. Both resets change the stored
     * object itself, so afterwards getParams returns the same instance with its key and
     * fingerprint fields overwritten. Each reset is guarded on its own and is skipped when params
     * is null.
     */
    public final RequestBody getRequestBody() {

        RequestBody body = new RequestBody("sendServicePayment");
        ServicePayment paramsForKey;
        if ((paramsForKey = this.params) != null) { paramsForKey.setSkey(""); }

        ServicePayment paramsForFingerprint;
        if ((paramsForFingerprint = this.params) != null) { paramsForFingerprint.setFingerprintread(""); }

        body.setServicePaymentRequest(this.params);
        return body;
    }

    public final void setParams(ServicePayment servicePayment) {
        this.params = servicePayment;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }
}

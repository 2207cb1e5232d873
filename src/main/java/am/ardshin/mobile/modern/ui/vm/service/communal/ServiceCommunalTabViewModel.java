/*
 * Drives a communal tab that lists services, pages through UniPay amounts and pays by contract.
 * getServices goes through the repository. getUniPayData and makePayment build their own
 * RequestBody objects and enqueue them on the shared network API, each storing its call in
 * ApiCallHolder.lastCall, so the latest request replaces the earlier one there. Each returns a new
 * result holder that has been passed to its callback. The selected product is kept between calls.
 */
package am.ardshin.mobile.modern.ui.vm.service.communal;

import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferResponse;
import am.ardshin.mobile.modern.data.model.communal.ServiceResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.CommunalRepository;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.RepoCallback2;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCommunalTabViewModel extends BaseViewModel {

    private final CommunalRepository serviceCommunalRepo;
    private final MainThreadLiveData   isLoading         = new MainThreadLiveData();
    private final MainThreadLiveData   isLoadingCommiss  = new MainThreadLiveData();
    private Product selectedProduct;
    
    public ServiceCommunalTabViewModel(CommunalRepository repo) {
        this.serviceCommunalRepo = repo;
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public final r63<ServiceResponse> getServices(String serviceSubType) {

        // Built the same way as on the sub-service screen: every field null, then service type "3"
        // and the caller's sub-type.
        ServiceRequest request = new ServiceRequest();
        request.setServiceType("3");
        request.setServiceSubType(serviceSubType);
        return this.serviceCommunalRepo.getServices(request);
    }

    /**
     * Requests one page: the page string goes into currentPage, the service type is "8" and the
     * service ID is set explicitly. The request is sent under getUniPayamountbyContractID through
     * setServiceUnipayRequest, and its outcome goes to RepoCallback2 with 17.
     */
    public final r63<ServiceResponse> getUniPayData(String page) {

        ServiceRequest request = new ServiceRequest();
        request.setServiceType("8");
        request.setServiceID("");
        request.setCurrentPage(page);
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getUniPayamountbyContractID");
        requestBody.setServiceUnipayRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 17));
        return result;
    }

    /**
     * Sends the caller's ServiceRequest unchanged under transferUniPayByContractID through
     * setUniPayRequest. The result holder goes to AccountNameCallback with 19, not to the
     * RepoCallback classes that the other requests here use.
     */
    public final r63<InternalTransferResponse> makePayment(ServiceRequest params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("transferUniPayByContractID");
        requestBody.setUniPayRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new AccountNameCallback(result, 19));
        return result;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }
}

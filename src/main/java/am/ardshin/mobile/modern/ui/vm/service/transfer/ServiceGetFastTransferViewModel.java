/*
 * Holds the state of a fast transfer screen: the list of transfer systems, the chosen system,
 * product and currency, and the GetFastTransferRequest params. getTransferSystems asks the server
 * for the systems with a "getTrfSystem" request, and makePayment posts a "GetOnlineTransfer"
 * request. Each returns a new LiveData that an asynchronous callback fills. getRequestBody builds
 * the same "GetOnlineTransfer" body from the stored params after clearing their key and
 * fingerprint fields.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import am.ardshin.mobile.modern.data.model.fasttransfer.TransferTypesResponse;
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferRequest;
import am.ardshin.mobile.modern.data.model.fasttransfer.TransferSystem;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.FastTransferRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback;

public final class ServiceGetFastTransferViewModel
        extends BaseViewModel {

    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isLoadingCommiss;
    private final FastTransferRepository fastTransferRepo;

    private String selectedCurrency;
    private ArrayList<TransferSystem> systems;
    private TransferSystem selectedTransferSystem;
    private GetFastTransferRequest params;
    private Product selectedProduct;

    public ServiceGetFastTransferViewModel(FastTransferRepository fastTransferRepo) {
        super();
        this.fastTransferRepo = fastTransferRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();
        // The currency defaults to "AMD" until setSelectedCurrency changes it.
        this.selectedCurrency = "AMD";
        this.systems = new ArrayList<>();
        // isLoading starts true and isLoadingCommiss false, and neither request method here
        // changes them.
        this.isLoading.update(Boolean.TRUE);
        this.isLoadingCommiss.update(Boolean.FALSE);
    }


    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final String getSelectedCurrency() {
        return this.selectedCurrency;
    }

    public final void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public final GetFastTransferRequest getParams() {
        return this.params;
    }

    public final void setParams(GetFastTransferRequest params) {
        this.params = params;
    }

    /**
     * Clears skey and fingerprintread on the stored params object itself, so the change persists.
     * With null params the body wraps null.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("GetOnlineTransfer");
        // Blank out the key and fingerprint fields before wrapping the params
        GetFastTransferRequest current = this.params;
        String empty = "";
        if (current != null) {
            current.setSkey(empty);
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread(empty);
        }

        body.setGetFastTransferRequest(this.params);
        return body;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    /**
     * The list starts empty and getTransferSystems does not fill it. Its response arrives only
     * through the returned LiveData, and setSystems replaces the whole list.
     */
    public final ArrayList<TransferSystem> getSystems() {
        return this.systems;
    }

    public final void setSystems(ArrayList<TransferSystem> systems) {
        this.systems = systems;
    }

    public final TransferSystem getSelectedTransferSystem() {
        return this.selectedTransferSystem;
    }

    public final void setSelectedTransferSystem(TransferSystem selectedTransferSystem) {
        this.selectedTransferSystem = selectedTransferSystem;
    }

    /**
     * The body carries only the action name, with no request object attached. Like the other
     * calls, it overwrites ApiCallHolder.lastCall and returns before any response arrives.
     */
    public final LiveData<TransferTypesResponse> getTransferSystems() {
        MainThreadLiveData<TransferTypesResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("getTrfSystem");
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 18));
        return result;
    }

    /**
     * Posts the given request unchanged, without the clearing done by getRequestBody. It uses an
     * AccountNameCallback instead of the RepoCallback used for the system list.
     */
    public final LiveData<GetFastTransferResponse> makePayment(GetFastTransferRequest request) {
        MainThreadLiveData<GetFastTransferResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("GetOnlineTransfer");
        body.setGetFastTransferRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new AccountNameCallback(result, 20));
        return result;
    }

}

/*
 * Keeps the state of a transfer between two of the user's own accounts: source and destination
 * products, a filtered product list and the InternalTransferRequest params. getRequestBody wraps
 * the stored params in an "internalTransfer" body after clearing their key and fingerprint fields.
 * makePayment posts a caller-supplied request under the same action and returns a LiveData filled
 * by an asynchronous callback. Both loading flags start false.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferRequest;
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferResponse;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.BetweenAccountsRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback;

public final class ServiceBetweenMyAccountViewModel
        extends BaseViewModel {

    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isLoadingCommiss;
    private InternalTransferRequest params;
    /**
     * Assigned only in the constructor, so getMMainCur always returns that initial value.
     */
    private String mMainCur;
    private Product selectedFromProduct;
    private Product selectedToProduct;
    private final BetweenAccountsRepository serviceBetweenMyAccountsRepo;
    private ArrayList<Product> filteredProducts;

    public ServiceBetweenMyAccountViewModel(BetweenAccountsRepository serviceBetweenMyAccountsRepo) {
        super();
        this.serviceBetweenMyAccountsRepo = serviceBetweenMyAccountsRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();
        // Starts as an empty list rather than null, so getFilteredProducts stays non-null unless
        // setFilteredProducts is given null.
        this.filteredProducts = new ArrayList<>();
        this.mMainCur = "";
        MainThreadLiveData liveData = this.isLoading;
        Boolean initial = Boolean.FALSE;
        liveData.update(initial);
        liveData = this.isLoadingCommiss;
        liveData.update(initial);
    }

    public final InternalTransferRequest getParams() {
        return this.params;
    }

    public final void setParams(InternalTransferRequest params) {
        this.params = params;
    }

    public final String getMMainCur() {
        return this.mMainCur;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    /**
     * The stored params object is changed in place, so the cleared skey and fingerprintread remain
     * after the body is built. If params is null, a null request is wrapped.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("internalTransfer");
        // Blank out the key and fingerprint fields before wrapping the params
        InternalTransferRequest current = this.params;
        String empty = "";
        if (current != null) {
            current.setSkey(empty);
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread(empty);
        }

        body.setServiceBetweenMyAccountsRequest(this.params);
        return body;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up here too.
     */
    public final ArrayList<Product> getFilteredProducts() {
        return this.filteredProducts;
    }

    public final void setFilteredProducts(ArrayList<Product> v) {
        this.filteredProducts = v;
    }

    public final Product getSelectedFromProduct() {
        return this.selectedFromProduct;
    }

    public final void setSelectedFromProduct(Product selectedFromProduct) {
        this.selectedFromProduct = selectedFromProduct;
    }

    public final Product getSelectedToProduct() {
        return this.selectedToProduct;
    }

    public final void setSelectedToProduct(Product selectedToProduct) {
        this.selectedToProduct = selectedToProduct;
    }

    /**
     * Posts the request as given, without the clearing that getRequestBody applies. The returned
     * LiveData stays empty until the callback runs, and the call also replaces
     * ApiCallHolder.lastCall.
     */
    public final LiveData<InternalTransferResponse> makePayment(InternalTransferRequest request) {
        MainThreadLiveData<InternalTransferResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("internalTransfer");
        body.setServiceBetweenMyAccountsRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 14));
        return result;
    }
}

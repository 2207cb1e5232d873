/*
 * Holds the chosen product, currency and request params for a card-to-card transfer and sends the
 * transfer to the server. makePayment wraps a given CardToCardRequest in a "CardToCardTransfer"
 * body, enqueues it and returns the holder given to RepoCallback. getRequestBody builds the same
 * kind of body from the stored params instead.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import unnamed.MainThreadLiveData;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardResponse;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ApiCallHolder;
import unnamed.CardTransferRepository;
import unnamed.RepoCallback;
import unnamed.r63;

public final class ServiceTransferToAnotherCardViewModel extends ViewModel {
    private final CardTransferRepository cardToCardRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isLoadingCommiss;


    private Product selectedProduct;

    private CardToCardRequest params;
    /**
     * Stays "AMD" until setSelectedCurrency replaces it.
     */
    private String selectedCurrency = "AMD";

    public ServiceTransferToAnotherCardViewModel(
            CardTransferRepository cardToCardRepo) {
        super();
        this.cardToCardRepo = cardToCardRepo;

        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();

        this.isLoading.i(Boolean.FALSE);
        this.isLoadingCommiss.i(Boolean.FALSE);
    }

    /**
     * Returns before the server answers, so results arrive only through the returned holder, which
     * RepoCallback also receives.
     */
    public final r63<CardToCardResponse> makePayment(CardToCardRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("CardToCardTransfer");
        body.setCardToCardRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Keep a handle to the request in flight
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 16));
        return result;
    }

    /**
     * Clears skey and fingerprintread on the stored params in place before attaching them, so
     * getParams afterwards shows those fields emptied. With null params, the body holds no
     * request.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("CardToCardTransfer");

        if (params != null) {
            params.setSkey("");
        }

        if (params != null) {
            params.setFingerprintread("");
        }

        body.setCardToCardRequest(params);

        return body;
    }

    public final CardToCardRequest getParams() {
        return params;
    }

    public final String getSelectedCurrency() {
        return selectedCurrency;
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public final void setParams(CardToCardRequest params) {
        this.params = params;
    }

    public final void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

}

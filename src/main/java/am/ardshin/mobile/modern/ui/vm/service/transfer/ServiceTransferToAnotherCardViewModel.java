/*
 * Holds the chosen product, currency and request params for a card-to-card transfer and sends the
 * transfer to the server. makePayment wraps a given CardToCardRequest in a "CardToCardTransfer"
 * body, enqueues it and returns the holder given to RepoCallback. getRequestBody builds the same
 * kind of body from the stored params instead.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ApiCallHolder;
import unnamed.CardTransferRepository;
import unnamed.RepoCallback;
import unnamed.o25;
import unnamed.r63;
import unnamed.yh3;

public final class ServiceTransferToAnotherCardViewModel extends o25 {
    private final CardTransferRepository cardToCardRepo;
    private final yh3 isLoading;
    private final yh3 isLoadingCommiss;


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

        this.isLoading = new yh3();
        this.isLoadingCommiss = new yh3();

        this.isLoading.i(Boolean.FALSE);
        this.isLoadingCommiss.i(Boolean.FALSE);
    }

    /**
     * Returns before the server answers, so results arrive only through the returned holder, which
     * RepoCallback also receives.
     */
    public final r63 makePayment(CardToCardRequest request) {
        yh3 result = new yh3();
        RequestBody body = new RequestBody("CardToCardTransfer");
        body.setCardToCardRequest(request);
        Call call = AppContainer.instance.getApiClient().api.request(body);
        // Keep a handle to the request in flight
        ApiCallHolder.currentCall = call;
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

    public final yh3 isLoading() {
        return isLoading;
    }

    public final yh3 isLoadingCommiss() {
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

/*
 * Drives the opening of a digital card: it keeps the request being built, the chosen currency and
 * product, and a currency list the caller fills. open posts a SetOpenDigitalCard body through the
 * shared API client and reports the outcome through a fresh live data. getRequestBody builds the
 * same kind of body from the stored params for callers that send it themselves. Two loading flags
 * are exposed, with isLoading starting true and isLoadingCommiss false.
 */
package am.ardshin.mobile.modern.ui.vm.service.card;

import am.ardshin.mobile.modern.data.model.card.DigitalCardResponse;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.card.DigitalCardRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ApiCallHolder;
import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ResponseCallback;

public final class ServiceOpenDigitalCardViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;

    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    private DigitalCardRequest params;

    private String selectedCurrency;
    private Product selectedProduct;
    /**
     * Final with no setter: the caller fills it through getMCurrencies, and the list itself is
     * never replaced.
     */
    private final ArrayList<String> mCurrencies;

    public ServiceOpenDigitalCardViewModel(ArcaCardApi cardRepo) {
        this.cardRepo = cardRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.mCurrencies = new ArrayList<>();
        this.isLoading.setValue(Boolean.TRUE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    public final DigitalCardRequest getParams() {
        return this.params;
    }

    public final ArrayList<String> getMCurrencies() {
        return this.mCurrencies;
    }

    public final void setParams(DigitalCardRequest digitalCardRequest) {
        this.params = digitalCardRequest;
    }

    public final String getSelectedCurrency() {
        return this.selectedCurrency;
    }

    public final void setSelectedCurrency(String str) {
        this.selectedCurrency = str;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    /**
     * Sends the argument rather than the stored params, so setParams need not be called first; the
     * live data is returned empty and filled later by ResponseCallback when the enqueued call
     * finishes.
     */
    public final LiveData<DigitalCardResponse> open(DigitalCardRequest params) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetOpenDigitalCard");
        requestBody.setDigitalCardRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the most recently started call.
        ApiCallHolder.lastCall = call;
        // Replaces any earlier reference in ApiCallHolder, so only this call stays reachable
        // there.
        call.enqueue(new ResponseCallback(result, 3));
        return result;
    }

    /**
     * Clears skey and fingerprintread on the stored params object itself, so later getParams calls
     * see them cleared too. The null checks let this run before setParams, and in that case null
     * is passed on as the body's request.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("SetOpenDigitalCard");
        DigitalCardRequest digitalCardRequest = this.params;
        if (digitalCardRequest != null) {
            digitalCardRequest.setSkey("");
        }
        DigitalCardRequest digitalCardRequest2 = this.params;
        if (digitalCardRequest2 != null) {
            digitalCardRequest2.setFingerprintread("");
        }
        requestBody.setDigitalCardRequest(this.params);
        return requestBody;
    }


}

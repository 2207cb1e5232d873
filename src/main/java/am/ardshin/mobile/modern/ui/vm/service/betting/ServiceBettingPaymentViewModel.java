/*
 * Drives a bet payment. makePayment sends a "SetBetPayment" request straight through the
 * application-wide API client and returns an observable that its callback fills when the reply
 * arrives. The payment parameters and the chosen product are kept between screens through setters.
 * getRequestBody builds a separate "SetBetPayment" body from the stored params after overwriting
 * two of their fields. isLoading starts raised.
 */
package am.ardshin.mobile.modern.ui.vm.service.betting;

import am.ardshin.mobile.modern.data.model.betting.BetPaymentResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.BettingRepository;
import unnamed.RepoCallback2;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;
import unnamed.r63;

public final class ServiceBettingPaymentViewModel extends BaseViewModel {
    private final BettingRepository serviceBettingRepo;
    private final MainThreadLiveData isLoading;
    private BetPaymentRequest params;
    private Product selectedProduct;
    private BetPaymentResponse paymentResponse;

    public ServiceBettingPaymentViewModel(BettingRepository serviceBettingRepo) {
        super();
        this.serviceBettingRepo = serviceBettingRepo;

        this.isLoading = new MainThreadLiveData();

        isLoading.setValue(true);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final r63<BetPaymentResponse> makePayment(BetPaymentRequest betPaymentRequest) {
        // A fresh holder for each call, so results from overlapping payments never share one
        // observable.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetBetPayment");
        body.setBetPaymentRequest(betPaymentRequest);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call
        ByteArrayUtils.currentCall = call;
        // The callback receives result and the call returns at once; result gets its value only
        // when the reply arrives.
        call.enqueue(new RepoCallback2(result, 14));
        return result;
    }

    public final void setParams(BetPaymentRequest betPaymentRequest) {
        this.params = betPaymentRequest;
    }

    public final BetPaymentRequest getParams() {
        return params;
    }

    public final BetPaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public final void setPaymentResponse(BetPaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    /**
     * Changes the stored params object in place. With null params nothing is overwritten, and the
     * body carries a null payment request.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("SetBetPayment");
        BetPaymentRequest betPaymentRequest = this.params;
        if (betPaymentRequest != null) {
            betPaymentRequest.setSkey("");
        }
        BetPaymentRequest betPaymentRequest2 = this.params;
        if (betPaymentRequest2 != null) {
            betPaymentRequest2.setFingerprintread("");
        }
        requestBody.setBetPaymentRequest(this.params);
        return requestBody;
    }
}

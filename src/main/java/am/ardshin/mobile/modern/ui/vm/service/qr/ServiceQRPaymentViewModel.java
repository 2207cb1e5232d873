/*
 * Holds the state of a QR payment screen and sends the payment to the server. makePayment wraps a
 * QRPaymentRequest in a "QRPayment" RequestBody, posts it through the app-wide network api and
 * returns a new LiveData that its callback fills later. selectedProduct and enough are plain
 * fields that the screen reads and writes.
 */
package am.ardshin.mobile.modern.ui.vm.service.qr;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentResponse;
import am.ardshin.mobile.modern.data.model.qr.QRPaymentRequest;

import retrofit2.Call;

import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.QrRepository;
import unnamed.RepoCallback2;

public final class ServiceQRPaymentViewModel
        extends BaseViewModel {

    private final QrRepository qrRepo;
    private final MainThreadLiveData isLoading;
    private Product selectedProduct;
    private boolean enough;

    public ServiceQRPaymentViewModel(QrRepository qrRepo) {
        super();
        this.qrRepo = qrRepo;
        // isLoading starts as true, and makePayment leaves it unchanged.
        this.isLoading = new MainThreadLiveData(Boolean.valueOf(true));
    }

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product value) {
        this.selectedProduct = value;
    }

    public final boolean getEnough() {
        return this.enough;
    }

    public final void setEnough(boolean value) {
        this.enough = value;
    }

    /**
     * Pays the found QR code: the transaction, the shown total and tip, the selected product as the
     * source, and the PIN key and fingerprint flag of the confirmation.
     */
    public final LiveData executePayment(FindQRPaymentResponse found, String amount, String skey, String fingerprint) {
        QRPaymentRequest request = new QRPaymentRequest();
        request.setServiceType("57");
        request.setTransId(found == null ? "" : found.getTransId());
        request.setAmount(amount == null ? "" : amount);
        request.setTipAmount(found == null || found.getTipAmount() == null ? "" : found.getTipAmount());
        if (selectedProduct != null) {
            request.setSourceProductType(selectedProduct.getProductType());
            request.setSourceProductId(selectedProduct.getProductIdAdapted());
            request.setSourceCurrency(selectedProduct.getCurrency());
        }
        request.setSkey(skey);
        request.setFingerprintread(fingerprint);
        return makePayment(request);
    }

    public final LiveData makePayment(QRPaymentRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("QRPayment");
        body.setQrPaymentRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // currentCall is static and every view model in these files writes to it, so it only ever
        // holds the newest call from any screen.
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 13));
        return result;
    }
}

/*
 * Holds the state of a payment screen: a loading flag that starts true, a commission-loading flag
 * that starts false, the request params and the chosen product. getRequestBody wraps the stored
 * params in a "SetPayDahk" body without sending it. makePayment builds its own "SetPayDahk" body
 * from its argument and sends it asynchronously. The two paths share only the command name, not
 * the params object.
 */
package am.ardshin.mobile.modern.ui.vm.service.dahk;

import am.ardshin.mobile.modern.data.model.dahk.PayDAHKResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.DahkRepository;
import unnamed.MainThreadLiveData;
import unnamed.ResponseCallback;

public final class ServiceDahkPayViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    private PayDAHKRequest params;

    private Product selectedProduct;


    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public PayDAHKRequest getParams() {
        return params;
    }

    public void setParams(PayDAHKRequest params) {
        this.params = params;
    }

    private final DahkRepository serviceDahkRepo;

    public ServiceDahkPayViewModel(DahkRepository serviceDahkRepo) {
        this.serviceDahkRepo = serviceDahkRepo;
        this.isLoading = new MainThreadLiveData();
        isLoadingCommiss = new MainThreadLiveData();
        // Observers see loading as true from the start, so the screen shows a busy state until
        // some caller sets it to false.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public RequestBody getRequestBody() {
        final RequestBody requestBody = new RequestBody("SetPayDahk");
        // The stored params object is changed in place, so getParams afterwards also returns the
        // emptied skey and fingerprintread. When params is null both checks are skipped and the
        // body carries null.
        if (this.params != null) this.params.setSkey("");
        if (this.params != null) this.params.setFingerprintread("");
        requestBody.setPayDahkRequest(this.params);
        return requestBody;
    }

    public LiveData<PayDAHKResponse> makePayment(final PayDAHKRequest params) {
        // The LiveData is returned empty at once and is filled only when the enqueued Retrofit
        // call completes through ResponseCallback, which receives it with the code 18. The
        // argument is sent as given, without the blanking that getRequestBody applies, and
        // this.params is left untouched.
        final MainThreadLiveData result = new MainThreadLiveData();
        final RequestBody requestBody = new RequestBody("SetPayDahk");
        requestBody.setPayDahkRequest(params);
        final Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // remember the in-flight call
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 18));
        return result;
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }
}

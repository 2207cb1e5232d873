/*
 * Holds the state for the ArcaPay settings screen and starts its two requests. registerArcaPay
 * posts a SetRegisterArcaPay body, records the call in ByteArrayUtils.currentCall, and returns a
 * fresh LiveData that the enqueued callback fills. setAccountArcaPay instead hands the request and
 * this instance to a CoroutineStep launched through CoroutineLauncher, and returns at once. The
 * selected product is a plain field that the screen sets and reads between calls.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayResponse;
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineStep;
import unnamed.MainThreadLiveData;
import unnamed.PaymentSettings;
import androidx.lifecycle.ViewModelKt;

public final class ArcaPaySettingsViewModel extends BaseViewModel {
    public final PaymentSettings arcaPayRepo;
    private Product selectedProduct;
    /**
     * Created with an explicit null value, so observers can receive null before any account
     * response. Nothing in this class writes it again; the CoroutineStep receives this instance.
     */
    private MainThreadLiveData<AccountArcaPayResponse> arcaPayAccountResponse;
    private final MainThreadLiveData<Boolean> isLoading;
    public ArcaPaySettingsViewModel(PaymentSettings arcaPayRepo) {
        this.arcaPayRepo = arcaPayRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.arcaPayAccountResponse = new MainThreadLiveData<>(null);
        isLoading.setValue(true);
    }

    public final MainThreadLiveData<AccountArcaPayResponse> getArcaPayAccountResponse() {
        return arcaPayAccountResponse;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Each call sends a new registration and returns a separate LiveData. A second call also
     * replaces ByteArrayUtils.currentCall.
     */
    public final LiveData<RegisterArcaPayResponse> registerArcaPay(RegisterArcaPayRequest request) {
        MainThreadLiveData<RegisterArcaPayResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("SetRegisterArcaPay");
        body.setRegisterArcaPayRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new AccountNameCallback(result, 1));
        return result;
    }

    /**
     * Returns nothing, so a caller waiting for the outcome has to observe this view model's
     * LiveData instead.
     */
    public final void setAccountArcaPay(AccountArcaPayRequest request) {
        // runs the request as a coroutine in this view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new CoroutineStep(this, request, null, 0), 3);
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

}

/*
 * Backs a police registration screen: it looks up a violation record and then pays for it. getData
 * sends a "getPolice" body through the network service. It records the Call in the shared static
 * ByteArrayUtils.currentCall and returns a LiveData that a ResponseCallback fills. makePayment
 * delegates to the static PoliceRepository.pay. getRequestBody wraps the stored params in a
 * "SetPolicePayment" body after overwriting their skey and fingerprintread, so setParams must be
 * called before it.
 */
package am.ardshin.mobile.modern.ui.vm.service.police;

import am.ardshin.mobile.modern.data.model.police.PolicePaymentResponse;
import am.ardshin.mobile.modern.data.model.police.PoliceDataResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.police.Police;
import am.ardshin.mobile.modern.data.model.police.PoliceDataRequest;
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.PoliceRepository;
import unnamed.ResponseCallback;
import unnamed.r63;

/**
 * This class is a ViewModel class to perform Police Registration services
 */

public final class ServicePoliceRegistrationViewModel extends BaseViewModel {
    @NotNull
    private final PoliceRepository servicePoliceRepo;
    @Nullable
    private Product selectedProduct;
    /**
     * Set by callers through setViolation; nothing in this class fills it from the getData
     * response.
     */
    @Nullable
    private Police violation;
    @Nullable
    private PolicePaymentRequest params;
    @NotNull
    private final MainThreadLiveData isLoading;
    @NotNull
    private final MainThreadLiveData isLoadingCommiss;

    @Nullable
    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(@Nullable Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    @Nullable
    public final Police getViolation() {
        return this.violation;
    }

    public final void setViolation(@Nullable Police violation) {
        this.violation = violation;
    }

    @Nullable
    public final PolicePaymentRequest getParams() {
        return this.params;
    }

    public final void setParams(@Nullable PolicePaymentRequest params) {
        this.params = params;
    }

    @NotNull
    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final r63<PoliceDataResponse> getData(@NotNull PoliceDataRequest request) {
        // Each lookup gets its own LiveData, so two lookups in flight report to separate
        // observers.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getPolice");
        body.setPoliceDataRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // remember the running request
        ByteArrayUtils.currentCall = call;
        // Runs asynchronously and the returned LiveData is empty until the callback posts to it;
        // 23 is passed unchanged.
        call.enqueue(new ResponseCallback(result, 23));
        return result;
    }

    @NotNull
    public final r63<PolicePaymentResponse> makePayment(@NotNull PolicePaymentRequest request) {
        return PoliceRepository.pay(request);
    }

    @NotNull
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("SetPolicePayment");
        PolicePaymentRequest current = this.params;
        // A null params skips both setters and yields a body with a null police request; a
        // non-null one is changed in place, so the stored params keep the overwritten fields.
        if (current != null) {
            current.setSkey("");
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread("");
        }

        body.setPolicePaymentRequest(this.params);
        return body;
    }

    public ServicePoliceRegistrationViewModel(@NotNull PoliceRepository servicePoliceRepo) {
        super();
        this.servicePoliceRepo = servicePoliceRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.isLoading.setValue(Boolean.FALSE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }
}

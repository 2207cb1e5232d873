/*
 * Keeps the chosen product and payment request for a property tax payment and sends it as a
 * "SetPropertyTax" action. makePayment sends the given request as passed, records the Call in the
 * shared static ByteArrayUtils.currentCall and returns a LiveData that an AccountNameCallback
 * fills. getRequestBody instead uses the stored params after overwriting their skey and
 * fingerprintread, so it depends on setParams having been called first.
 */
package am.ardshin.mobile.modern.ui.vm.service.property;

import am.ardshin.mobile.modern.data.model.property.PropertyPaymentResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.PropertyRepository;
import unnamed.r63;

/**
 * This class is a ViewModel class to perform Property Tax service
 */

public final class ServicePropertyTaxViewModel extends BaseViewModel {
    @NotNull
    private final PropertyRepository propertyRepo;
    @Nullable
    private Product selectedProduct;
    @Nullable
    private PropertyPaymentRequest params;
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
    public final PropertyPaymentRequest getParams() {
        return this.params;
    }

    public final void setParams(@Nullable PropertyPaymentRequest params) {
        this.params = params;
    }

    @NotNull
    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    @NotNull
    public final r63<PropertyPaymentResponse> makePayment(@NotNull PropertyPaymentRequest request) {
        // The caller must observe this new LiveData, since it is the only place the callback
        // reports the outcome of this payment.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetPropertyTax");
        body.setPropertyPaymentRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // remember the running request
        ByteArrayUtils.currentCall = call;
        // Asynchronous, so the returned LiveData is empty when returned; 25 is passed to
        // AccountNameCallback as is.
        call.enqueue(new AccountNameCallback(result, 25));
        return result;
    }

    @NotNull
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("SetPropertyTax");
        PropertyPaymentRequest current = this.params;
        // With null params both setters are skipped and the body holds a null property request;
        // otherwise the stored object itself is changed, and getParams afterwards returns it with
        // those fields overwritten.
        if (current != null) {
            current.setSkey("");
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread("");
        }

        body.setPropertyPaymentRequest(this.params);
        return body;
    }

    public ServicePropertyTaxViewModel(@NotNull PropertyRepository propertyRepo) {
        super();
        this.propertyRepo = propertyRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.isLoading.setValue(Boolean.FALSE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }
}

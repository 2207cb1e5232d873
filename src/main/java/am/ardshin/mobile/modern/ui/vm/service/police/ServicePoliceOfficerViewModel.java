/*
 * Keeps the product and payment request chosen for a police officer payment, plus two loading
 * flags that both start at FALSE. makePayment hands the request straight to the static
 * PoliceRepository.pay and returns whatever it gives back, without touching the repository
 * instance passed to the constructor.
 */
package am.ardshin.mobile.modern.ui.vm.service.police;

import am.ardshin.mobile.modern.data.model.police.PolicePaymentResponse;
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.PoliceRepository;
import unnamed.r63;

/**
 * This class is a ViewModel class to perform Police Officer services
 */

public final class ServicePoliceOfficerViewModel extends BaseViewModel {
    @NotNull
    private final PoliceRepository servicePoliceRepo;
    @Nullable
    private Product selectedProduct;
    @Nullable
    private PolicePaymentRequest params;
    @NotNull
    private final MainThreadLiveData isLoading;
    /**
     * Set to FALSE in the constructor and, unlike isLoading, never exposed through a getter in
     * this class.
     */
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
    public final r63<PolicePaymentResponse> makePayment(@NotNull PolicePaymentRequest request) {
        // Static call, so the result depends only on the request argument and not on
        // selectedProduct or params stored here.
        return PoliceRepository.pay(request);
    }

    public ServicePoliceOfficerViewModel(@NotNull PoliceRepository servicePoliceRepo) {
        super();
        this.servicePoliceRepo = servicePoliceRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.isLoading.setValue(Boolean.FALSE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }
}

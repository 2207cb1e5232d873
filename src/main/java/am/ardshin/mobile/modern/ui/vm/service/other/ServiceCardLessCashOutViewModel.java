/*
 * Holds what the user picks for a cardless cash withdrawal (product, request parameters, contacts,
 * receiver phone, country code and country) and sends the withdrawal over the network. makePayment
 * wraps the given request in a "SetCardlessCashWithdraw" body and stores the Call in the shared
 * static ByteArrayUtils.currentCall before enqueueing it. It hands back a new MainThreadLiveData
 * that the callback fills later. getRequestBody builds the same kind of body from the stored
 * params instead of an argument, so setParams must run first or the body carries a null request.
 */
package am.ardshin.mobile.modern.ui.vm.service.other;

import am.ardshin.mobile.modern.data.model.cardless.ATMCashResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest;
import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.util.XCountry;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CardLessRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback2;
import unnamed.r63;

/**
 * This class is a ViewModel class to perform Card Less Cash Out services
 */

public final class ServiceCardLessCashOutViewModel extends BaseViewModel {
    @NotNull
    private final CardLessRepository cardLessRepo;
    @Nullable
    private Product selectedProduct;
    @Nullable
    private ATMCashRequest params;
    /**
     * Starts as TRUE in the constructor while isLoadingCommiss starts as FALSE, so observers see a
     * loading state until some other code sets it.
     */
    @NotNull
    private final MainThreadLiveData<Boolean> isLoading;
    @NotNull
    private final MainThreadLiveData<Boolean> isLoadingCommiss;
    /**
     * getMContacts returns this same list instance, so anything a caller adds or removes changes
     * the state held here.
     */
    @NotNull
    private ArrayList<Contact> mContacts;
    @NotNull
    private String receiverPhone;
    private String selectedCode;
    @Nullable
    private XCountry.CountryModel selectedCountry;

    @Nullable
    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(@Nullable Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    @Nullable
    public final ATMCashRequest getParams() {
        return this.params;
    }

    public final void setParams(@Nullable ATMCashRequest params) {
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
    public final r63<ATMCashResponse> makePayment(@NotNull ATMCashRequest request) {
        // A new LiveData per call keeps results of separate payments apart, and the caller only
        // gets a result if it observes the returned object.
        MainThreadLiveData<ATMCashResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("SetCardlessCashWithdraw");
        body.setAtmCashRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // remember the running request
        ByteArrayUtils.currentCall = call;
        // enqueue returns at once, so the result is still empty when returned and RepoCallback2
        // fills it later; the 16 is passed through as is.
        call.enqueue(new RepoCallback2(result, 16));
        return result;
    }

    @NotNull
    public final ArrayList<Contact> getMContacts() {
        return this.mContacts;
    }

    public final void setReceiverPhone(@NotNull String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    @Nullable
    public final String getSelectedCode() {
        return this.selectedCode;
    }

    public final void setSelectedCode(@Nullable String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public final void setSelectedCountry(@Nullable XCountry.CountryModel selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    @NotNull
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("SetCardlessCashWithdraw");
        // When params is null both setters are skipped and the body gets a null request; otherwise
        // skey and fingerprintread on the stored object itself are overwritten, so later getParams
        // calls see the changed values.
        ATMCashRequest current = this.params;
        if (current != null) {
            current.setSkey("");
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread("");
        }

        body.setAtmCashRequest(this.params);
        return body;
    }

    public ServiceCardLessCashOutViewModel(@NotNull CardLessRepository cardLessRepo) {
        super();
        this.cardLessRepo = cardLessRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();
        this.mContacts = new ArrayList<>();
        this.receiverPhone = "";
        this.isLoading.setValue(Boolean.TRUE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }
}

/*
 * Holds the state of a travel insurance submission and sends it as a "SetTravelInsurance" request.
 * The caller stores the product, the phone fields and the TravelInsuranceRequest through setters.
 * getRequestBody wraps the stored params, while makePayment posts whichever request it is given
 * and returns a live-data holder for the reply. The two loading flags start as true and false.
 */
package am.ardshin.mobile.modern.ui.vm.service.insurance;

import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ApiCallHolder;
import unnamed.BaseViewModel;
import unnamed.InsuranceTravelRepository;
import unnamed.MainThreadLiveData;
import unnamed.ResponseCallback;
import unnamed.r63;

public final class ServiceInsuranceTravelSubmitViewModel extends BaseViewModel {
    private final InsuranceTravelRepository serviceInsuranceTravelRepo;
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;
    private ArrayList<Contact> mContacts;
    private Product selectedProduct;
    private String phonceCode;
    private String receiverPhone;
    /**
     * Null until setParams is called; until then getRequestBody builds a body whose travel request
     * is null.
     */
    private TravelInsuranceRequest params;

    public ServiceInsuranceTravelSubmitViewModel(InsuranceTravelRepository insuranceTravelRepository) {
        super();

        this.serviceInsuranceTravelRepo = insuranceTravelRepository;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.mContacts = new ArrayList<>();
        this.phonceCode = "";
        this.receiverPhone = "";
        // The screen starts in the loading state, and isLoadingCommiss starts cleared.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    /**
     * Returns the live list itself, not a copy, so changes the caller makes to it change this view
     * model's contacts.
     */
    public final ArrayList<Contact> getMContacts() {
        return this.mContacts;
    }

    public final TravelInsuranceRequest getParams() {
        return this.params;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    /**
     * Blanks skey and fingerprintread on the stored params object itself, so the instance returned
     * by getParams carries the empty values afterwards. When params is null, both steps are
     * skipped and the body carries null.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("SetTravelInsurance");
        TravelInsuranceRequest travelInsuranceRequest = this.params;
        if (travelInsuranceRequest != null) {
            travelInsuranceRequest.setSkey("");
        }

        TravelInsuranceRequest travelInsuranceRequest1 = this.params;
        if (travelInsuranceRequest1 != null) {
            travelInsuranceRequest1.setFingerprintread("");
        }

        requestBody.setTravelInsuranceRequest(this.params);
        return requestBody;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Uses only its argument, not the stored params, and does not go through getRequestBody, so
     * skey and fingerprintread are sent exactly as the given request holds them. The holder is
     * returned at once, before any reply arrives.
     */
    public final r63<TravelInsuranceResponse> makePayment(TravelInsuranceRequest request) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetTravelInsurance");
        requestBody.setTravelInsuranceRequest(request);

        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Records this call in the shared ApiCallHolder.lastCall field before enqueueing it, which
        // replaces any call stored there earlier.
        ApiCallHolder.lastCall = call;

        // Each invocation creates its own holder and hands it to the callback, so two payments
        // never share one holder.
        call.enqueue(new ResponseCallback(liveData, 22));
        return liveData;
    }

    public final void setParams(TravelInsuranceRequest travelInsuranceRequest) {
        this.params = travelInsuranceRequest;
    }

    public final void setPhonceCode(String str) {
        this.phonceCode = str;
    }

    public final void setReceiverPhone(String str) {
        this.receiverPhone = str;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }
}

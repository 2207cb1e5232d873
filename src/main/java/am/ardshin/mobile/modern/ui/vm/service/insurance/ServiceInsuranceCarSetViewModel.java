/*
 * Carries the choices made on a car insurance setup screen: product, owner info, account, vehicle
 * use type, time period, contacts, order id and phone code. It sends two requests, one listing
 * vehicle use types for a service subtype and one posting placeholder parameters. Both follow the
 * same steps: wrap the payload in a named RequestBody, create the call from the shared network
 * service, record it as the current call, then enqueue it with a callback that writes into a new
 * MainThreadLiveData returned to the caller. The two differ only in operation name, payload and
 * callback class.
 */
package am.ardshin.mobile.modern.ui.vm.service.insurance;

import am.ardshin.mobile.modern.data.model.insurance.AppaPlaceHolderParamsResponse;
import am.ardshin.mobile.modern.data.model.insurance.VehicleUseTypeResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.insurance.AppaOwnerInfo;
import am.ardshin.mobile.modern.data.model.insurance.AppaPlaceHolderParamsRequest;
import am.ardshin.mobile.modern.data.model.insurance.VehicleUseType;
import am.ardshin.mobile.modern.data.model.insurance.VehicleUseTypeRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.InsuranceCarRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback;
import unnamed.RepoCallback2;
import unnamed.r63;

public final class ServiceInsuranceCarSetViewModel extends BaseViewModel {

    private final InsuranceCarRepository serviceInsuranceCarRepo;

    private final MainThreadLiveData isLoading = new MainThreadLiveData<Boolean>();

    private Product selectedProduct;

    private AppaOwnerInfo appaOwnerInfo;

    private String account = "";

    /**
     * Starts as an empty list, so getVehicleUseTypes never returns null before a response is
     * stored. setVehicleUseTypes replaces the list reference rather than copying into it.
     */
    private ArrayList<VehicleUseType> vehicleUseTypes = new ArrayList<>();
    private VehicleUseType selectedVehicleUseType;

    /**
     * These and the other reference fields without an initializer start as null until their setter
     * runs.
     */
    private String selectedTimePeriodName;
    private String selectedTimePeriod;

    /**
     * Created empty and reached only through getMContacts, which hands out this same list, so
     * callers add or remove contacts by changing it directly.
     */
    private ArrayList<Contact> mContacts = new ArrayList<>();

    private String mOrderId;

    private String phoneCode;

    public ServiceInsuranceCarSetViewModel(InsuranceCarRepository serviceInsuranceCarRepo) {
        this.serviceInsuranceCarRepo = serviceInsuranceCarRepo;
        // Starts in the loading state, so observers show progress until the flag is set to false
        // through the live data returned by isLoading.
        isLoading.setValue(true);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Each call builds its own result holder and request; serviceSubType is copied into the
     * VehicleUseTypeRequest, which goes in the body under the getVehicleUseType operation.
     */
    public final r63<VehicleUseTypeResponse> getVehicleTypes(String serviceSubType) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getVehicleUseType");
        VehicleUseTypeRequest vehicleUseTypeRequest = new VehicleUseTypeRequest();
        vehicleUseTypeRequest.setServiceSubType(serviceSubType);
        requestBody.setVehicleUseTypeRequest(vehicleUseTypeRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(result, 21));
        return result;
    }

    /**
     * The caller supplies the whole AppaPlaceHolderParamsRequest, which is attached as it is;
     * RepoCallback, whose id 21 reads the placeholder answer (RepoCallback2 21 reads the use types), handles it.
     */
    public final r63<AppaPlaceHolderParamsResponse> setAppaPlaceHolder(AppaPlaceHolderParamsRequest appaPlaceHolderParamsRequest) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetUpdatePlaceholder");
        requestBody.setAppaPlaceHolderParamsRequest(appaPlaceHolderParamsRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 21));
        return result;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public final ArrayList<VehicleUseType> getVehicleUseTypes() {
        return this.vehicleUseTypes;
    }

    /**
     * The list passed in is stored by reference, so later changes the caller makes to it show up
     * here too.
     */
    public final void setVehicleUseTypes(ArrayList<VehicleUseType> vehicleUseTypes) {
        this.vehicleUseTypes = vehicleUseTypes;
    }

    public final AppaOwnerInfo getAppaOwnerInfo() {
        return this.appaOwnerInfo;
    }

    public final void setAppaOwnerInfo(AppaOwnerInfo appaOwnerInfo) {
        this.appaOwnerInfo = appaOwnerInfo;
    }

    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final VehicleUseType getSelectedVehicleUseType() {
        return this.selectedVehicleUseType;
    }

    public final void setSelectedVehicleUseType(VehicleUseType selectedVehicleUseType) {
        this.selectedVehicleUseType = selectedVehicleUseType;
    }

    public final String getSelectedTimePeriodName() {
        return this.selectedTimePeriodName;
    }

    public final void setSelectedTimePeriodName(String selectedTimePeriodName) {
        this.selectedTimePeriodName = selectedTimePeriodName;
    }

    public final String getSelectedTimePeriod() {
        return this.selectedTimePeriod;
    }

    public final void setSelectedTimePeriod(String selectedTimePeriod) {
        this.selectedTimePeriod = selectedTimePeriod;
    }

    public final ArrayList<Contact> getMContacts() {
        return this.mContacts;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final String getMOrderId() {
        return this.mOrderId;
    }

    public final void setMOrderId(String orderId) {
        this.mOrderId = orderId;
    }
}

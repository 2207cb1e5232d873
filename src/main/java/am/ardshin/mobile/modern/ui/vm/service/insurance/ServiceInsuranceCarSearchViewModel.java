/*
 * Runs the vehicle lookup for car insurance. search records the plate number and ID document,
 * builds a getVehicleInfo request and sends it asynchronously. It returns a live-data object that
 * the callback fills when the response arrives. The plate, the document and the insurance
 * parameters chosen later all stay in this view model, so the following steps can read them.
 */
package am.ardshin.mobile.modern.ui.vm.service.insurance;

import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoRequest;
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.InsuranceCarRepository;
import unnamed.MainThreadLiveData;
import unnamed.ResponseCallback;
import unnamed.r63;

public final class ServiceInsuranceCarSearchViewModel extends BaseViewModel {
    private final InsuranceCarRepository serviceInsuranceCarRepo;

    private final MainThreadLiveData isLoading = new MainThreadLiveData<Boolean>();

    private String mPlateNumber;
    private String mDocument;

    private SetInsuranceRequest mSelectedParams;

    public ServiceInsuranceCarSearchViewModel(InsuranceCarRepository serviceInsuranceCarRepo) {
        this.serviceInsuranceCarRepo = serviceInsuranceCarRepo;
        mPlateNumber = "";
        mDocument = "";
        // Unlike the other insurance view models, loading starts false here, because nothing is
        // requested until search is called.
        isLoading.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * The inputs are saved before the request is sent, so getMPlateNumber and getMDocument return
     * the searched values while the call is pending or after it fails.
     */
    public final r63<GetVehicleInfoResponse> search(String carNumber, String document, String serviceSubType) {
        this.mPlateNumber = carNumber;
        this.mDocument = document;
        // The request starts from constructor defaults, and only the three values passed in are
        // set afterward.
        GetVehicleInfoRequest getVehicleInfoRequest = new GetVehicleInfoRequest(null, null, null, 7, null);
        getVehicleInfoRequest.setPlateNumber(carNumber);
        getVehicleInfoRequest.setIdNumber(document);
        getVehicleInfoRequest.setServiceSubType(serviceSubType);
        // Each search gets a new MainThreadLiveData, so the response to a repeated search never
        // lands on an earlier caller's object.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getVehicleInfo");
        requestBody.setGetVehicleInfoRequest(getVehicleInfoRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        // enqueue returns at once and ResponseCallback later writes the outcome into result, so
        // the holder is still empty when it is returned.
        call.enqueue(new ResponseCallback(result, 21));
        return result;
    }

    public final String getMPlateNumber() {
        return this.mPlateNumber;
    }

    public final void setMPlateNumber(String plateNumber) {
        this.mPlateNumber = plateNumber;
    }

    public final String getMDocument() {
        return this.mDocument;
    }

    public final void setMDocument(String document) {
        this.mDocument = document;
    }

    public final SetInsuranceRequest getMSelectedParams() {
        return this.mSelectedParams;
    }

    public final void setMSelectedParams(SetInsuranceRequest selectedParams) {
        this.mSelectedParams = selectedParams;
    }
}

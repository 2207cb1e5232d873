/*
 * Holds state for a parking time payment screen: the plate number, the selected product, the zone
 * list and chosen zone, a fee-calculated flag and the pending payment request. isPlateNumberValid
 * checks the plate format locally. getServiceInfo fetches service info through the shared API
 * client with a RepoCallback. calculateFee and makePayment both call
 * ParkingPaymentApi.createParkingPayment, the first with a request built from a plate and zone,
 * the second with the caller's request. getRequestBody blanks skey and fingerprintread on the
 * stored payment request and wraps it.
 */
package am.ardshin.mobile.modern.ui.vm.service.car;

import am.ardshin.mobile.modern.data.model.police.ParkingServiceInfoResponse;
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest;
import am.ardshin.mobile.modern.data.model.police.ParkingServiceInfoRequest;
import am.ardshin.mobile.modern.data.model.police.ZoneInfo;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.ParkingPaymentApi;
import unnamed.RepoCallback;
import unnamed.r63;

public final class ServiceParkingPayViewModel extends BaseViewModel {

    private final ParkingPaymentApi serviceParkingRepo;
    private Product selectedProduct;

    private final Pattern plateNumberPattern;
    private MainThreadLiveData isLoading = new MainThreadLiveData();
    private String plateNumber = "";

    private ParkingPaymentRequest parkingPaymentRequest;
    /**
     * Null until setZoneInfoList is called; after that, getZoneInfoList returns the caller's list
     * itself.
     */
    private List<ZoneInfo> zoneInfoList;
    private ZoneInfo selectedZoneInfo;
    /**
     * A plain flag that only callers set; no method in this class reads it or changes it.
     */
    private boolean isFeeCalculated;

    public ServiceParkingPayViewModel(ParkingPaymentApi serviceParkingRepo) {
        this.serviceParkingRepo = serviceParkingRepo;
        // Accepts seven characters in one of two layouts: two digits, two letters, three digits as
        // in 12AB345, or three digits, two letters, two digits as in 123AB45. 12345AB fails.
        this.plateNumberPattern = Pattern.compile("^(?:\\d{2}[A-Za-z]{2}\\d{3}|\\d{3}[A-Za-z]{2}\\d{2})$");
        // Loading starts true, and no method here sets it false.
        this.isLoading.setValue(true);
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product param) {
        this.selectedProduct = param;
    }

    public final ZoneInfo getSelectedZoneInfo() {
        return this.selectedZoneInfo;
    }

    public final void setSelectedZoneInfo(ZoneInfo param) {
        this.selectedZoneInfo = param;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final void setPlateNumber(String param) {
        this.plateNumber = param;
    }

    public final ParkingPaymentRequest getParkingPaymentRequest() {
        return parkingPaymentRequest;
    }

    public final void setParkingPaymentRequest(ParkingPaymentRequest value) {
        parkingPaymentRequest = value;
    }

    public final List<ZoneInfo> getZoneInfoList() {
        return zoneInfoList;
    }

    public final void setZoneInfoList(List<ZoneInfo> value) {
        zoneInfoList = value;
    }

    public final boolean isFeeCalculated() {
        return isFeeCalculated;
    }

    public final void setFeeCalculated(boolean value) {
        isFeeCalculated = value;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * The whole string must match, and lower-case letters pass. A null argument throws
     * NullPointerException from Pattern.matcher.
     */
    public final boolean isPlateNumberValid(String param) {
        return this.plateNumberPattern.matcher(param).matches();
    }

    /**
     * Changes the stored parkingPaymentRequest in place before wrapping it. If no request is
     * stored, the body carries null.
     */
    public final RequestBody getRequestBody() {
        RequestBody request = new RequestBody("setParkingPayment");
        ParkingPaymentRequest param = this.parkingPaymentRequest;
        if (param != null) {
            param.setSkey("");
        }

        param = this.parkingPaymentRequest;
        if (param != null) {
            param.setFingerprintread("");
        }

        request.setParkingPaymentRequest(this.parkingPaymentRequest);
        return request;
    }

    /**
     * zoneInfo must not be null, because its product id and count are read directly. A new request
     * is built, so the stored payment request is left untouched, and no source product is set on
     * it.
     */
    public final r63<ParkingPaymentResponse> calculateFee(String plateNumber, ZoneInfo zoneInfo) {
        ParkingPaymentRequest request = new ParkingPaymentRequest();
        request.setPlateNumber(plateNumber);
        request.setProductId(zoneInfo.getProductId());
        request.setCount(zoneInfo.getCount());
        request.setCommissionOnly("1");
        return ParkingPaymentApi.createParkingPayment(request);
    }

    /**
     * Uses the same API call as calculateFee and sends the caller's request unchanged.
     */
    public final r63<ParkingPaymentResponse> makePayment(ParkingPaymentRequest param) {
        return ParkingPaymentApi.createParkingPayment(param);
    }

    public final r63<ParkingServiceInfoResponse> getServiceInfo() {
        // The info request is sent with no fields set.
        ParkingServiceInfoRequest request = new ParkingServiceInfoRequest();
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("getParkingServiceInfo");
        body.setParkingServiceInfoRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        // The call is queued and the method returns at once; RepoCallback fills liveData later.
        call.enqueue(new RepoCallback(liveData, 22));
        return liveData;
    }

}

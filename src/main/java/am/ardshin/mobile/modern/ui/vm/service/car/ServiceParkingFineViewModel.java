/*
 * Holds state for a parking fine payment screen: the decision number and its found flag, the
 * source product, and the fine, commission and total amounts, all plain fields that callers set.
 * isDecisionNumberValid checks the input format locally. calculateFee and makePayment both go
 * through ParkingPaymentApi.createParkingFinePayment. calculateFee builds its request from a PIN
 * code and the selected product, while makePayment uses the caller's request. getRequestBody
 * blanks skey and fingerprintread on the stored parkingFinePaymentRequest and wraps it for
 * submission.
 */
package am.ardshin.mobile.modern.ui.vm.service.car;

import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.regex.Pattern;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ParkingPaymentApi;
import unnamed.r63;

public final class ServiceParkingFineViewModel extends BaseViewModel {

    private final ParkingPaymentApi serviceParkingRepo;
    private Product selectedProduct;

    private final Pattern decisionNumberPattern;
    private MainThreadLiveData isLoading = new MainThreadLiveData();
    /**
     * Starts as an empty string rather than null, so getDecisionNumber returns null only if a
     * caller sets null.
     */
    private String decisionNumber = "";
    private boolean isDecisionNumberFound;
    private double fineAmount;
    private double commission;
    private double commissionBank;
    /**
     * No amount is derived here: total is whatever setTotal last stored, not fineAmount plus
     * commission.
     */
    private double total;

    private ParkingFinePaymentRequest parkingFinePaymentRequest;

    public ServiceParkingFineViewModel(ParkingPaymentApi serviceParkingRepo) {
        this.serviceParkingRepo = serviceParkingRepo;
        // Accepts exactly twelve ASCII letters or digits. AB12CD34EF56 matches; an
        // eleven-character value or one containing a dash fails.
        this.decisionNumberPattern = Pattern.compile("^[A-Za-z0-9]{12}$");
        // Loading starts true here, unlike in the budget view models, and nothing in this class
        // sets it false.
        this.isLoading.setValue(true);
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product param) {
        this.selectedProduct = param;
    }

    public final double getCommission() {
        return this.commission;
    }

    public final void setCommission(double commission) {
        this.commission = commission;
    }

    public final void setCommissionBank(double commissionBank) {
        this.commissionBank = commissionBank;
    }

    public final double getTotal() {
        return this.total;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    public final String getDecisionNumber() {
        return this.decisionNumber;
    }

    public final void setDecisionNumber(String param) {
        this.decisionNumber = param;
    }

    public final boolean isDecisionNumberFound() {
        return this.isDecisionNumberFound;
    }

    public final void setDecisionNumberFound(boolean isDecisionNumberFound) {
        this.isDecisionNumberFound = isDecisionNumberFound;
    }

    public final double getFineAmount() {
        return fineAmount;
    }

    public final void setFineAmount(double fineAmount) {
        this.fineAmount = fineAmount;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * matches() requires the whole string to fit the pattern, and a null argument throws
     * NullPointerException from Pattern.matcher.
     */
    public final boolean isDecisionNumberValid(String param) {
        return this.decisionNumberPattern.matcher(param).matches();
    }

    /**
     * Changes the stored request itself, so the blanked skey and fingerprintread stay after the
     * call. If no request has been set, the body carries null.
     */
    public final RequestBody getRequestBody() {
        RequestBody request = new RequestBody("setParkingFinePayment");
        ParkingFinePaymentRequest param = this.parkingFinePaymentRequest;
        if (param != null) {
            param.setSkey("");
        }

        param = this.parkingFinePaymentRequest;
        if (param != null) {
            param.setFingerprintread("");
        }

        request.setParkingFinePaymentRequest(this.parkingFinePaymentRequest);
        return request;
    }

    public final void setParkingFinePaymentRequest(ParkingFinePaymentRequest value) {
        parkingFinePaymentRequest = value;
    }

    /**
     * Builds a new request instead of using parkingFinePaymentRequest, so the stored request is
     * left unchanged. If no product is selected, both source fields are sent as null.
     */
    public final r63<ParkingFinePaymentResponse> calculateFee(String pinCode) {
        ParkingFinePaymentRequest request = new ParkingFinePaymentRequest();
        request.setPinCode(pinCode);
        request.setCommissionOnly("1");
        request.setServiceType("60");
        request.setServiceSubType("2");
        request.setSourceProductType(this.selectedProduct != null ? this.selectedProduct.getSourceId() : null);
        request.setSourceProductId(this.selectedProduct != null ? this.selectedProduct.getProductIdAdapted() : null);
        return ParkingPaymentApi.createParkingFinePayment(request);
    }

    public final r63<ParkingFinePaymentResponse> makePayment(ParkingFinePaymentRequest param) {
        // Uses the same API call as calculateFee; the two differ only in the request, which is
        // passed here unchanged.
        return ParkingPaymentApi.createParkingFinePayment(param);
    }
}

/*
 * Holds the values of a loan repayment request as strings and maps each one to an XML element
 * through Simple XML annotations, so the framework's serializer can write it out or read it back.
 * Nothing here validates, converts or links fields. Callers fill it through setters, while the
 * framework reads and writes the private fields directly through the annotations, bypassing the
 * accessors. Every field starts as an empty string, so a field that is never set still has a
 * non-null value.
 */
package am.ardshin.mobile.modern.data.model.loan;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false, reading still succeeds when the incoming XML has elements that no field
 * here declares; those elements are skipped instead of raising an error.
 */
@Root(name = "", strict = false)
public final class LoanRepaymentRequest {
    /**
     * Every element is optional (required = false). When reading, a missing element leaves the
     * field at its empty-string initializer. When writing, a field set to null through its setter
     * is left out instead of causing a failure.
     */
    @Element(name = "docNumber", required = false)
    private String docNumber = "";
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";
    /**
     * The source type and id are separate elements, and nothing here requires both to be set
     * together.
     */
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";
    @Element(name = "destinationProductType", required = false)
    private String destinationProductType = "";
    @Element(name = "purpose", required = false)
    private String purpose = "";
    /**
     * Amounts are kept as text, so whatever the caller writes, for example "1500.00", goes out
     * unchanged, with no parsing or rounding.
     */
    @Element(name = "withdrawSum", required = false)
    private String withdrawSum = "";
    @Element(name = "withdrawCurrencyISOCode", required = false)
    private String withdrawCurrencyISOCode = "";
    /**
     * depositSum is stored independently of withdrawSum and rate. Nothing multiplies one by the
     * other, so the caller must supply each value already worked out.
     */
    @Element(name = "depositSum", required = false)
    private String depositSum = "";
    @Element(name = "depositCurrencyISOCode", required = false)
    private String depositCurrencyISOCode = "";
    @Element(name = "destinationProductId", required = false)
    private String destinationProductId = "";
    /**
     * rate is also held only as text for transport and is never used in a calculation here.
     */
    @Element(name = "rate", required = false)
    private String rate = "";
    @Element(name = "userid", required = false)
    private String userid = "";
    @Element(name = "repayment", required = false)
    private String repayment = "";
    @Element(name = "bmid", required = false)
    private String bmid = "";
    /**
     * chargeOfftype and chargeOff are independent elements, and the class does not require one
     * when the other is set.
     */
    @Element(name = "chargeOfftype", required = false)
    private String chargeOfftype = "";
    @Element(name = "chargeOff", required = false)
    private String chargeOff = "";
    @Element(name = "commission", required = false)
    private String commission = "";
    /**
     * commissionOnly is a string, not a boolean, so any text the caller sets, including an empty
     * one, is written as is.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly = "";
    @Element(name = "commissionCurrency", required = false)
    private String commissionCurrency = "";
    @Element(name = "ref", required = false)
    private String ref = "";
    /**
     * skey is stored and written like any other field, as plain text in the element.
     */
    @Element(name = "skey", required = false)
    private String skey = "";
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "serviceAmount", required = false)
    private String serviceAmount = "";
    @Element(name = "clientInfo", required = false)
    private String clientInfo = "";
    @Element(name = "matMode", required = false)
    private String matMode = "";
    /**
     * confirmed is also a string, so a yes/no state travels as whatever text the caller puts here,
     * and it is empty by default.
     */
    @Element(name = "confirmed", required = false)
    private String confirmed = "";
    /**
     * clientId is separate from userid and clientInfo, and each is filled on its own.
     */
    @Element(name = "clientId", required = false)
    private String clientId = "";

    /**
     * Setters store the argument as is, including null; the element rule above explains how a null
     * is then written.
     */
    public final void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    /**
     * Getters return the stored reference, so a field that was never set reads back as an empty
     * string rather than null.
     */
    public final String getDocNumber() {
        return this.docNumber;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final void setDestinationProductType(String destinationProductType) {
        this.destinationProductType = destinationProductType;
    }

    public final String getDestinationProductType() {
        return this.destinationProductType;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final void setWithdrawSum(String withdrawSum) {
        this.withdrawSum = withdrawSum;
    }

    public final String getWithdrawSum() {
        return this.withdrawSum;
    }

    public final void setWithdrawCurrencyISOCode(String withdrawCurrencyISOCode) {
        this.withdrawCurrencyISOCode = withdrawCurrencyISOCode;
    }

    public final String getWithdrawCurrencyISOCode() {
        return this.withdrawCurrencyISOCode;
    }

    public final void setDepositSum(String depositSum) {
        this.depositSum = depositSum;
    }

    public final String getDepositSum() {
        return this.depositSum;
    }

    public final void setDepositCurrencyISOCode(String depositCurrencyISOCode) {
        this.depositCurrencyISOCode = depositCurrencyISOCode;
    }

    public final String getDepositCurrencyISOCode() {
        return this.depositCurrencyISOCode;
    }

    public final void setDestinationProductId(String destinationProductId) {
        this.destinationProductId = destinationProductId;
    }

    public final String getDestinationProductId() {
        return this.destinationProductId;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final String getRate() {
        return this.rate;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public final String getRepayment() {
        return this.repayment;
    }

    public final void setBmid(String bmid) {
        this.bmid = bmid;
    }

    public final String getBmid() {
        return this.bmid;
    }

    public final void setChargeOfftype(String chargeOfftype) {
        this.chargeOfftype = chargeOfftype;
    }

    public final String getChargeOfftype() {
        return this.chargeOfftype;
    }

    public final void setChargeOff(String chargeOff) {
        this.chargeOff = chargeOff;
    }

    public final String getChargeOff() {
        return this.chargeOff;
    }

    public final void setCommission(String commission) {
        this.commission = commission;
    }

    public final String getCommission() {
        return this.commission;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final void setCommissionCurrency(String commissionCurrency) {
        this.commissionCurrency = commissionCurrency;
    }

    public final String getCommissionCurrency() {
        return this.commissionCurrency;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final String getRef() {
        return this.ref;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public final String getServiceAmount() {
        return this.serviceAmount;
    }

    public final void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public final String getClientInfo() {
        return this.clientInfo;
    }

    public final void setMatMode(String matMode) {
        this.matMode = matMode;
    }

    public final String getMatMode() {
        return this.matMode;
    }

    public final void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public final String getConfirmed() {
        return this.confirmed;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Like every accessor here, this has no side effects, so the order of setter calls before
     * serialization does not matter.
     */
    public final String getClientId() {
        return this.clientId;
    }
}

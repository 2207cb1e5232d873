/*
 * Parameters of a transfer between two of the client's own products (internalTransfer), as Simple XML elements.
 */
package am.ardshin.mobile.modern.data.model.services.betweenmyaccounts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The request is built with the no-argument constructor and filled through the setters. Each of
 * its sixteen fields starts as an empty string, so an unset element is still serialized, empty,
 * and only a field set to null is left out.
 */
@Root(strict = false)
public final class InternalTransferRequest {

    /**
     * docNumber is plain text. Nothing here generates or checks it, so the caller must supply it.
     */
    @Element(name = "docNumber", required = false)
    private String docNumber = "";

    /**
     * The source pair (type and id) and the destination pair below mirror each other: each product
     * is named by its type and its id. The two pairs are set independently, with no check that
     * they differ.
     */
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";

    /**
     * withdrawSum goes with withdrawCurrencyISOCode, and depositSum goes with
     * depositCurrencyISOCode, so the amount taken and the amount credited each carry their own
     * currency. For example, "100.00" with "USD" can sit on one side and a different sum in "AMD"
     * on the other, each sent as set, with no conversion done here.
     */
    @Element(name = "withdrawSum", required = false)
    private String withdrawSum = "";

    @Element(name = "withdrawCurrencyISOCode", required = false)
    private String withdrawCurrencyISOCode = "";

    @Element(name = "destinationProductType", required = false)
    private String destinationProductType = "";

    @Element(name = "destinationProductId", required = false)
    private String destinationProductId = "";

    @Element(name = "depositSum", required = false)
    private String depositSum = "";

    @Element(name = "depositCurrencyISOCode", required = false)
    private String depositCurrencyISOCode = "";

    /**
     * otherRate is a separate string. This class does not derive depositSum from withdrawSum and
     * otherRate, and does not check the three against one another.
     */
    @Element(name = "otherRate", required = false)
    private String otherRate = "";

    @Element(name = "purpose", required = false)
    private String purpose = "";

    /**
     * commissionOnly is text, not a boolean. Left at its default, it is written as an empty
     * element.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly = "";

    @Element(name = "serviceType", required = false)
    private String serviceType = "";

    @Element(name = "skey", required = false)
    private String skey = "";

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";

    /**
     * clientInfo has no counterpart in the request for a transfer to another bank. It follows the
     * same empty-string default as the other fields.
     */
    @Element(name = "clientInfo", required = false)
    private String clientInfo = "";

    /**
     * The accessors only read and write fields. A getter returns null after a setter stored null,
     * and no getter falls back to the empty default.
     */
    public final String getDocNumber() {
        return this.docNumber;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getWithdrawSum() {
        return this.withdrawSum;
    }

    public final String getWithdrawCurrencyISOCode() {
        return this.withdrawCurrencyISOCode;
    }

    public final String getDestinationProductType() {
        return this.destinationProductType;
    }

    public final String getDestinationProductId() {
        return this.destinationProductId;
    }

    public final String getDepositSum() {
        return this.depositSum;
    }

    public final String getDepositCurrencyISOCode() {
        return this.depositCurrencyISOCode;
    }

    public final String getOtherRate() {
        return this.otherRate;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getClientInfo() {
        return this.clientInfo;
    }

    public final void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setWithdrawSum(String withdrawSum) {
        this.withdrawSum = withdrawSum;
    }

    public final void setWithdrawCurrencyISOCode(String withdrawCurrencyISOCode) {
        this.withdrawCurrencyISOCode = withdrawCurrencyISOCode;
    }

    public final void setDestinationProductType(String destinationProductType) {
        this.destinationProductType = destinationProductType;
    }

    public final void setDestinationProductId(String destinationProductId) {
        this.destinationProductId = destinationProductId;
    }

    public final void setDepositSum(String depositSum) {
        this.depositSum = depositSum;
    }

    public final void setDepositCurrencyISOCode(String depositCurrencyISOCode) {
        this.depositCurrencyISOCode = depositCurrencyISOCode;
    }

    public final void setOtherRate(String otherRate) {
        this.otherRate = otherRate;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }
}

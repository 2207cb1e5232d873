/*
 * Carries fourteen optional string values for one XML request, each mapped by Simple XML to a
 * child element of the same name. There are two ways to fill it. One is the full constructor,
 * which stores each argument as given, nulls included. The other is the no-argument constructor,
 * which starts every field as an empty string, after which the setters fill in single fields. All
 * values, amounts included, are kept as plain strings, and nothing here parses, checks or converts
 * them before they reach the XML.
 */
package am.ardshin.mobile.modern.data.model.betting;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Lets Simple XML treat an instance as a top-level element. Every field below is optional
 * (required = false), so a missing element leaves the field unset instead of failing the read.
 */
@Root
public final class BetPaymentRequest {
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "type", required = false)
    private String type;
    @Element(name = "subType", required = false)
    private String subType;
    @Element(name = "accountId", required = false)
    private String accountId;
    /**
     * Held as text, not a number, so its format is whatever the caller supplies.
     */
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "currency", required = false)
    private String currency;
    /**
     * A string flag rather than a boolean; note that BrokerageRequest spells its similar tag
     * commissionOnly, so values copied between the two classes must be mapped by name.
     */
    @Element(name = "onlyCommission", required = false)
    private String onlyCommission;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "clientId", required = false)
    private String clientId;

    /**
     * Stores every argument unchanged, with no null or format check; argument order matches the
     * field order above, so swapping two adjacent strings compiles silently.
     */
    public BetPaymentRequest(String sourceProductType,
                             String sourceProductId,
                             String serviceType,
                             String ndoc,
                             String type,
                             String subType,
                             String accountId,
                             String amount,
                             String currency,
                             String onlyCommission,
                             String skey,
                             String purpose,
                             String fingerprintread,
                             String clientId) {
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.type = type;
        this.subType = subType;
        this.accountId = accountId;
        this.amount = amount;
        this.currency = currency;
        this.onlyCommission = onlyCommission;
        this.skey = skey;
        this.purpose = purpose;
        this.fingerprintread = fingerprintread;
        this.clientId = clientId;
    }

    /* synthetic */ public BetPaymentRequest(String sourceProductType, String sourceProductId, String serviceType, String ndoc, String type, String subType, String accountId, String amount, String currency, String onlyCommission, String skey, String purpose, String fingerprintread, String clientId, int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit n of defaultsMask, in argument order, swaps that argument for "": 1
        // sourceProductType, 2 sourceProductId, 4 serviceType, 8 ndoc, 16 type, 32 subType, 64
        // accountId, 128 amount, 256 currency, 512 onlyCommission, 1024 skey, 2048 purpose, 4096
        // fingerprintread, 8192 clientId. For example, mask 384 (128|256) blanks amount and
        // currency and keeps the rest. The marker argument is not read.
        this(((defaultsMask & 1) != 0 ? "" : sourceProductType), (defaultsMask & 2) != 0 ? "" : sourceProductId, (defaultsMask & 4) != 0 ? "" : serviceType, (defaultsMask & 8) != 0 ? "" : ndoc, (defaultsMask & 16) != 0 ? "" : type, (defaultsMask & 32) != 0 ? "" : subType, (defaultsMask & 64) != 0 ? "" : accountId, (defaultsMask & 128) != 0 ? "" : amount, (defaultsMask & 256) != 0 ? "" : currency, (defaultsMask & 512) != 0 ? "" : onlyCommission, (defaultsMask & 1024) != 0 ? "" : skey, (defaultsMask & 2048) != 0 ? "" : purpose, (defaultsMask & 4096) != 0 ? "" : fingerprintread, (defaultsMask & 8192) != 0 ? "" : clientId);
    }

    public BetPaymentRequest() {
        // 16383 is 2^14 - 1, every one of the fourteen bits set, so all fields start as "" and
        // none is null until a setter stores null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Getters return the stored reference directly; a field never set after the no-argument
     * constructor reads as "", not null.
     */
    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getOnlyCommission() {
        return this.onlyCommission;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Setters replace one field each with no validation, so null, empty or malformed text is
     * accepted as is and goes into the XML that way.
     */
    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setOnlyCommission(String onlyCommission) {
        this.onlyCommission = onlyCommission;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Last of the setters; like the others it can be called in any order and any number of times
     * before the object is written.
     */
    public final void setType(String type) {
        this.type = type;
    }
}

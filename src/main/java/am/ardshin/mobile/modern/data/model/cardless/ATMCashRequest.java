/*
 * Parameters of a card-less ATM cash-out code or its cancellation (SetCardlessCashWithdraw), as Simple XML elements.
 */
package am.ardshin.mobile.modern.data.model.cardless;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * strict = false makes reading ignore elements that have no field here. All thirteen fields are
 * Strings with required = false, and Simple XML leaves a null field out when it writes, while an
 * empty string still produces the element.
 */
@Root(strict = false)
public final class ATMCashRequest {

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "amount", required = false)
    private String amount;

    @Element(name = "receiverPhone", required = false)
    private String receiverPhone;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;

    @Element(name = "cancel", required = false)
    private String cancel;

    @Element(name = "refnum", required = false)
    private String refnum;

    @Element(name = "lang", required = false)
    private String lang;

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    /**
     * The getters and setters are plain final accessors, so a getter returns whatever the last
     * constructor or setter stored; after the no-arg constructor, that is an empty string.
     */
    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCancel() {
        return this.cancel;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    /**
     * The setters let a request built by the no-arg constructor be filled in field by field; any
     * field that is never set keeps the empty string from that constructor, not null.
     */
    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    /**
     * Arguments come in the same order as the fields, which is also the bit order the mask
     * constructor uses: sourceProductType is bit 1 and fingerprintread is bit 4096.
     */
    public ATMCashRequest(String sourceProductType, String sourceProductId, String amount, String receiverPhone, String ndoc, String serviceType, String commissionOnly, String cancel, String refnum, String lang, String clientId, String skey, String fingerprintread) {
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.amount = amount;
        this.receiverPhone = receiverPhone;
        this.ndoc = ndoc;
        this.serviceType = serviceType;
        this.commissionOnly = commissionOnly;
        this.cancel = cancel;
        this.refnum = refnum;
        this.lang = lang;
        this.clientId = clientId;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public ATMCashRequest(String sourceProductType, String sourceProductId, String amount, String receiverPhone, String ndoc, String serviceType, String commissionOnly, String cancel, String refnum, String lang, String clientId, String skey, String fingerprintread, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so sourceProductType and amount become empty
        // strings and the other eleven arguments pass through unchanged. marker is never read, and
        // the only caller shown passes null.
        this((mask & 1) != 0 ? "" : sourceProductType, (mask & 2) != 0 ? "" : sourceProductId, (mask & 4) != 0 ? "" : amount, (mask & 8) != 0 ? "" : receiverPhone, (mask & 16) != 0 ? "" : ndoc, (mask & 32) != 0 ? "" : serviceType, (mask & 64) != 0 ? "" : commissionOnly, (mask & 128) != 0 ? "" : cancel, (mask & 256) != 0 ? "" : refnum, (mask & 512) != 0 ? "" : lang, (mask & 1024) != 0 ? "" : clientId, (mask & 2048) != 0 ? "" : skey, (mask & 4096) != 0 ? "" : fingerprintread);
    }

    public ATMCashRequest() {
        // 8191 is 2^13 − 1, with all thirteen bits set, so every argument is replaced and a new
        // request has every field equal to the empty string, with none null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }
}

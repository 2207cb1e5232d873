/*
 * Parameters of a transfer to an account at another bank (externalTransfer), as Simple XML elements.
 */
package am.ardshin.mobile.modern.data.model.services.anotherbankaccount;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A caller builds the request with the no-argument constructor and fills it through the setters.
 * Each field starts as empty text, so an element that is never set is still sent, empty, while one
 * set to null is left out.
 */
@Root(strict = false)
public final class ExternalTransferRequest {

    /**
     * sourceProductType and sourceProductId together name the source product by type and id.
     * Nothing here checks one against the other.
     */
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";

    /**
     * currencyCode and amount are kept as text, and this class does no parsing or formatting. An
     * amount such as 1500.00 is therefore sent exactly as the caller set it.
     */
    @Element(name = "currencyCode", required = false)
    private String currencyCode = "";

    /**
     * receiverAccount, receiverName and persKind hold the receiving side as the caller gives them.
     * No format rule for the account number is applied here.
     */
    @Element(name = "receiverAccount", required = false)
    private String receiverAccount = "";

    @Element(name = "ndoc", required = false)
    private String ndoc = "";

    @Element(name = "receiverName", required = false)
    private String receiverName = "";

    @Element(name = "persKind", required = false)
    private String persKind = "";

    @Element(name = "value", required = false)
    private String value = "";

    @Element(name = "amount", required = false)
    private String amount = "";

    @Element(name = "purpose", required = false)
    private String purpose = "";

    /**
     * commissionOnly is a plain string, not a boolean, so the flag value written is whatever text
     * the caller sets. Left at its default, it goes out as an empty element.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly = "";

    @Element(name = "serviceType", required = false)
    private String serviceType = "";

    /**
     * skey, fingerprintread and serviceType default to empty text like the other fields. A request
     * in which none of them is set still carries all three elements, empty.
     */
    @Element(name = "skey", required = false)
    private String skey = "";

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";

    /**
     * The getters and setters only read and write the fields. No getter substitutes the empty
     * default after a setter has stored null.
     */
    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getReceiverAccount() {
        return this.receiverAccount;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getPersKind() {
        return this.persKind;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getAmount() {
        return this.amount;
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

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setPersKind(String persKind) {
        this.persKind = persKind;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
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
}

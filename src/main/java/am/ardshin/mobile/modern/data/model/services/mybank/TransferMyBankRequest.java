/*
 * Holds a transfer request as twenty-two string fields, each mapped by the Simple XML framework to
 * an element of the same name. Every field starts as the empty string, so a fresh instance writes
 * every element, empty, rather than omitting any; only a setter called with null removes one.
 * Callers fill the fields through setters in any order. Nothing here parses or validates the
 * values, including amounts, currency codes and flags.
 */
package am.ardshin.mobile.modern.data.model.services.mybank;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Non-strict reading skips XML elements with no matching field. Since no element is required, any
 * element missing from the input leaves its field at the empty default.
 */
@Root(strict = false)
public final class TransferMyBankRequest {

    /**
     * Unlike the card-to-card request, defaults come from field initializers rather than a
     * constructor mask. There is no all-arguments constructor, so the implicit no-argument one is
     * the only way to build an instance.
     */
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";

    @Element(name = "receiverAccount", required = false)
    private String receiverAccount = "";

    @Element(name = "ndoc", required = false)
    private String ndoc = "";

    @Element(name = "receiverName", required = false)
    private String receiverName = "";

    /**
     * value, amount and serviceAmount are separate elements, and this class never copies one into
     * another, so each must be set on its own if the receiving side expects it.
     */
    @Element(name = "value", required = false)
    private String value = "";

    @Element(name = "currencyCode", required = false)
    private String currencyCode = "";

    @Element(name = "purpose", required = false)
    private String purpose = "";

    /**
     * The element name budgeteCode is sent exactly as spelled, so changing the name attribute
     * changes what the receiving side sees.
     */
    @Element(name = "budgeteCode", required = false)
    private String budgeteCode = "";

    @Element(name = "serviceType", required = false)
    private String serviceType = "";

    @Element(name = "skey", required = false)
    private String skey = "";

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";

    /**
     * Held as a string like every other field; this class gives it no boolean meaning, so the
     * caller decides what text to send.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly = "";

    @Element(name = "serviceAmount", required = false)
    private String serviceAmount = "";

    @Element(name = "customer", required = false)
    private String customer = "";

    @Element(name = "ref", required = false)
    private String ref = "";

    /**
     * account and receiverAccount are distinct elements with independent values; neither setter
     * touches the other.
     */
    @Element(name = "account", required = false)
    private String account = "";

    @Element(name = "type", required = false)
    private String type = "";

    @Element(name = "lang", required = false)
    private String lang = "";

    @Element(name = "amount", required = false)
    private String amount = "";

    @Element(name = "clientId", required = false)
    private String clientId = "";

    @Element(name = "available", required = false)
    private String available = "";

    /**
     * Getters return the stored reference directly and return null only after a setter was given
     * null.
     */
    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAvailable() {
        return this.available;
    }

    public final String getBudgeteCode() {
        return this.budgeteCode;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getCustomer() {
        return this.customer;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getReceiverAccount() {
        return this.receiverAccount;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getServiceAmount() {
        return this.serviceAmount;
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

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Setters overwrite the field with no checks. Passing null replaces the empty default, after
     * which the element is omitted from written XML and the getter returns null.
     */
    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAvailable(String available) {
        this.available = available;
    }

    public final void setBudgeteCode(String budgeteCode) {
        this.budgeteCode = budgeteCode;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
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

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}

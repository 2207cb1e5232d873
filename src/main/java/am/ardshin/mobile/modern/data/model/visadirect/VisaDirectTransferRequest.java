/*
 * Parameters of a Visa Direct transfer to a foreign card or account (VisaDirectTransfer), as Simple XML elements.
 */
package am.ardshin.mobile.modern.data.model.visadirect;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class VisaDirectTransferRequest {

    /**
     * Each field is one optional element whose XML name is the string in the annotation. That
     * string happens to match the field name, but only the string reaches the payload: renaming
     * the Java field alone leaves the payload unchanged, while editing the string changes it. With
     * required = false, a read that finds no element for a field leaves the field at its
     * initializer.
     */
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";

    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency = "";

    /**
     * currencyCode is its own element beside sourceCurrency. Nothing in this class copies or
     * checks one against the other, so a caller has to set each one.
     */
    @Element(name = "currencyCode", required = false)
    private String currencyCode = "";

    @Element(name = "ndoc", required = false)
    private String ndoc = "";

    @Element(name = "recipientCountry", required = false)
    private String recipientCountry = "";

    @Element(name = "amountKind", required = false)
    private String amountKind = "";

    /**
     * amount_32, amount_34 and value are plain strings, so this class does no number parsing,
     * rounding or formatting. The text a caller sets, including its decimal and grouping
     * separators, goes into the element exactly as given.
     */
    @Element(name = "amount_32", required = false)
    private String amount_32 = "";

    @Element(name = "amount_34", required = false)
    private String amount_34 = "";

    @Element(name = "value", required = false)
    private String value = "";

    @Element(name = "comAccount", required = false)
    private String comAccount = "";

    @Element(name = "comPayTyp", required = false)
    private String comPayTyp = "";

    @Element(name = "proofOfFund", required = false)
    private String proofOfFund = "";

    @Element(name = "relationShip", required = false)
    private String relationShip = "";

    @Element(name = "purposeRemittance", required = false)
    private String purposeRemittance = "";

    /**
     * visaDirectDetailsList is a single string element, not an XML list. Any list content has to
     * be packed into one string before it is set here.
     */
    @Element(name = "visaDirectDetailsList", required = false)
    private String visaDirectDetailsList = "";

    @Element(name = "visaDirectPurpose", required = false)
    private String visaDirectPurpose = "";

    /**
     * The recipient fields from here through recipientState are independent strings. The class
     * does not check which of them a given transfer needs, so a field the caller never sets keeps
     * its initial value in the request.
     */
    @Element(name = "recipientBankAccount", required = false)
    private String recipientBankAccount = "";

    @Element(name = "recipientBankName", required = false)
    private String recipientBankName = "";

    @Element(name = "recipientAccountName", required = false)
    private String recipientAccountName = "";

    @Element(name = "recipientRoutingNumber", required = false)
    private String recipientRoutingNumber = "";

    @Element(name = "recipientAccountType", required = false)
    private String recipientAccountType = "";

    @Element(name = "recipientAccountKind", required = false)
    private String recipientAccountKind = "";

    @Element(name = "recipientFirstName", required = false)
    private String recipientFirstName = "";

    @Element(name = "recipientLastName", required = false)
    private String recipientLastName = "";

    @Element(name = "recipientCity", required = false)
    private String recipientCity = "";

    @Element(name = "recipientAddress", required = false)
    private String recipientAddress = "";

    @Element(name = "recipientState", required = false)
    private String recipientState = "";

    /**
     * commissionOnly is text, not a boolean. Whatever string the caller sets is sent as is, and
     * readers of the field must compare strings.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly = "";

    @Element(name = "serviceType", required = false)
    private String serviceType = "";

    /**
     * clientId, skey and fingerprintread are plain elements like the transfer fields above. None
     * of them is derived from another field, so each has to be set separately on every new
     * instance.
     */
    @Element(name = "clientId", required = false)
    private String clientId = "";

    @Element(name = "skey", required = false)
    private String skey = "";

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";

    /**
     * Each getter returns the stored reference directly, with no copy and no fallback. If a setter
     * stored null, the getter returns null, not the initial value.
     */
    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceCurrency() {
        return this.sourceCurrency;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getRecipientCountry() {
        return this.recipientCountry;
    }

    public final String getAmountKind() {
        return this.amountKind;
    }

    public final String getAmount_32() {
        return this.amount_32;
    }

    public final String getAmount_34() {
        return this.amount_34;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getComAccount() {
        return this.comAccount;
    }

    public final String getComPayTyp() {
        return this.comPayTyp;
    }

    public final String getProofOfFund() {
        return this.proofOfFund;
    }

    public final String getRelationShip() {
        return this.relationShip;
    }

    public final String getPurposeRemittance() {
        return this.purposeRemittance;
    }

    public final String getVisaDirectDetailsList() {
        return this.visaDirectDetailsList;
    }

    public final String getVisaDirectPurpose() {
        return this.visaDirectPurpose;
    }

    public final String getRecipientBankAccount() {
        return this.recipientBankAccount;
    }

    public final String getRecipientBankName() {
        return this.recipientBankName;
    }

    public final String getRecipientAccountName() {
        return this.recipientAccountName;
    }

    public final String getRecipientRoutingNumber() {
        return this.recipientRoutingNumber;
    }

    public final String getRecipientAccountType() {
        return this.recipientAccountType;
    }

    public final String getRecipientAccountKind() {
        return this.recipientAccountKind;
    }

    public final String getRecipientFirstName() {
        return this.recipientFirstName;
    }

    public final String getRecipientLastName() {
        return this.recipientLastName;
    }

    public final String getRecipientCity() {
        return this.recipientCity;
    }

    public final String getRecipientAddress() {
        return this.recipientAddress;
    }

    public final String getRecipientState() {
        return this.recipientState;
    }

    /**
     * The value comes back as the same string that was set. A caller testing it must compare text,
     * for example "true" against "TRUE" gives no match.
     */
    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getServiceType() {
        return this.serviceType;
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
     * Each setter stores its argument as is, with no trimming, validation or null check. A
     * repeated call replaces the earlier value, so the last call before the request is written
     * decides what is sent.
     */
    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setRecipientCountry(String recipientCountry) {
        this.recipientCountry = recipientCountry;
    }

    public final void setAmountKind(String amountKind) {
        this.amountKind = amountKind;
    }

    /**
     * The amount setters accept any text. For example, "1,000.50" is stored unchanged and later
     * sent with the comma still in it.
     */
    public final void setAmount_32(String amount_32) {
        this.amount_32 = amount_32;
    }

    public final void setAmount_34(String amount_34) {
        this.amount_34 = amount_34;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setComAccount(String comAccount) {
        this.comAccount = comAccount;
    }

    public final void setComPayTyp(String comPayTyp) {
        this.comPayTyp = comPayTyp;
    }

    public final void setProofOfFund(String proofOfFund) {
        this.proofOfFund = proofOfFund;
    }

    public final void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public final void setPurposeRemittance(String purposeRemittance) {
        this.purposeRemittance = purposeRemittance;
    }

    /**
     * The new string replaces the whole packed list; nothing is appended to the previous content.
     */
    public final void setVisaDirectDetailsList(String visaDirectDetailsList) {
        this.visaDirectDetailsList = visaDirectDetailsList;
    }

    public final void setVisaDirectPurpose(String visaDirectPurpose) {
        this.visaDirectPurpose = visaDirectPurpose;
    }

    public final void setRecipientBankAccount(String recipientBankAccount) {
        this.recipientBankAccount = recipientBankAccount;
    }

    public final void setRecipientBankName(String recipientBankName) {
        this.recipientBankName = recipientBankName;
    }

    public final void setRecipientAccountName(String recipientAccountName) {
        this.recipientAccountName = recipientAccountName;
    }

    public final void setRecipientRoutingNumber(String recipientRoutingNumber) {
        this.recipientRoutingNumber = recipientRoutingNumber;
    }

    public final void setRecipientAccountType(String recipientAccountType) {
        this.recipientAccountType = recipientAccountType;
    }

    public final void setRecipientAccountKind(String recipientAccountKind) {
        this.recipientAccountKind = recipientAccountKind;
    }

    public final void setRecipientFirstName(String recipientFirstName) {
        this.recipientFirstName = recipientFirstName;
    }

    public final void setRecipientLastName(String recipientLastName) {
        this.recipientLastName = recipientLastName;
    }

    public final void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }

    public final void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public final void setRecipientState(String recipientState) {
        this.recipientState = recipientState;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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
}

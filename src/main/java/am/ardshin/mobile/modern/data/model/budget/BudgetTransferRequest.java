/*
 * Holds the parameters of a budget transfer request as twenty-two string fields that the Simple
 * XML framework maps to and from XML elements of the same names. An object is built in one of
 * three ways: with every value through the full constructor, with chosen values blanked through
 * the mask constructor, or empty through the no-argument constructor. It can then be adjusted with
 * setters before use. The mask constructor only picks values and delegates to the full
 * constructor, which is the one place the fields are first assigned. Every field is a String, so
 * amounts, codes and flags travel as text, and nothing here parses, compares or checks them.
 */
package am.ardshin.mobile.modern.data.model.budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false lets Simple XML read a document that has elements this class does not declare;
 * those elements are skipped instead of failing the read.
 */
@Root(strict = false)
public final class BudgetTransferRequest {

    /**
     * Every element here has required = false, so reading XML that omits any of them leaves that
     * field as it was before the read instead of raising an error.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "receiverAccount", required = false)
    private String receiverAccount;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "publish", required = false)
    private String publish;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency;
    @Element(name = "serviceAmount", required = false)
    private String serviceAmount;
    @Element(name = "thirdPerson", required = false)
    private String thirdPerson;
    @Element(name = "personnum", required = false)
    private String personnum;
    @Element(name = "persKind", required = false)
    private String persKind;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "secretData", required = false)
    private String secretData;
    @Element(name = "signSecret", required = false)
    private String signSecret;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "refnum", required = false)
    private String refnum;
    @Element(name = "taxCod", required = false)
    private String taxCod;
    @Element(name = "clientId", required = false)
    private String clientId;
    @Element(name = "lang", required = false)
    private String lang;

    // Each bit set in mask replaces the matching argument with "".
    public BudgetTransferRequest(String commissionOnly, String sourceProductType, String sourceProductId, String receiverAccount, String ndoc, String amount, String publish, String purpose, String serviceType, String sourceCurrency, String serviceAmount, String thirdPerson, String personnum, String persKind, String skey, String secretData, String signSecret, String fingerprintread, String refnum, String taxCod, String clientId, String lang, int mask, DefaultConstructorMarker marker) {
        // Each argument is tested against its own bit in parameter order, from 1 for
        // commissionOnly up to 0x200000 for lang, so parameter n counting from zero uses bit 1 <<
        // n. For example, mask 0x21 is 0x20 plus 0x1, so commissionOnly and amount become "" and
        // the other twenty values pass through unchanged. Mask 0 passes every argument through,
        // nulls included. The marker argument is never read; it only keeps this signature apart
        // from the full constructor.
        this((mask & 1) != 0 ? "" : commissionOnly, (mask & 2) != 0 ? "" : sourceProductType, (mask & 4) != 0 ? "" : sourceProductId, (mask & 8) != 0 ? "" : receiverAccount,
                (mask & 0x10) != 0 ? "" : ndoc, (mask & 0x20) != 0 ? "" : amount, (mask & 0x40) != 0 ? "" : publish,
                (mask & 0x80) != 0 ? "" : purpose, (mask & 0x100) != 0 ? "" : serviceType, (mask & 0x200) != 0 ? "" : sourceCurrency,
                (mask & 0x400) != 0 ? "" : serviceAmount, (mask & 0x800) != 0 ? "" : thirdPerson, (mask & 0x1000) != 0 ? "" : personnum,
                (mask & 0x2000) != 0 ? "" : persKind, (mask & 0x4000) != 0 ? "" : skey, (mask & 0x8000) != 0 ? "" : secretData,
                (mask & 0x10000) != 0 ? "" : signSecret, (mask & 0x20000) != 0 ? "" : fingerprintread, (mask & 0x40000) != 0 ? "" : refnum,
                (mask & 0x80000) != 0 ? "" : taxCod, (mask & 0x100000) != 0 ? "" : clientId, (mask & 0x200000) != 0 ? "" : lang);
    }

    /**
     * The getters below return the stored field as it is, with no copy, trimming or formatting, so
     * callers see exactly what the constructor or the last setter stored.
     */
    public final String getAmount() {
        return amount;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getCommissionOnly() {
        return commissionOnly;
    }

    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final String getLang() {
        return lang;
    }

    public final String getNdoc() {
        return ndoc;
    }

    public final String getPersKind() {
        return persKind;
    }

    public final String getPersonnum() {
        return personnum;
    }

    public final String getPublish() {
        return publish;
    }

    public final String getPurpose() {
        return purpose;
    }

    public final String getReceiverAccount() {
        return receiverAccount;
    }

    public final String getRefnum() {
        return refnum;
    }

    public final String getSecretData() {
        return secretData;
    }

    public final String getServiceAmount() {
        return serviceAmount;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final String getSignSecret() {
        return signSecret;
    }

    public final String getSkey() {
        return skey;
    }

    public final String getSourceCurrency() {
        return sourceCurrency;
    }

    public final String getSourceProductId() {
        return sourceProductId;
    }

    public final String getSourceProductType() {
        return sourceProductType;
    }

    public final String getTaxCod() {
        return taxCod;
    }

    public final String getThirdPerson() {
        return thirdPerson;
    }

    /**
     * The setters write the field directly with no checks, so a setter can put null back into a
     * field that the no-argument constructor filled with "".
     */
    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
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

    public final void setPersKind(String persKind) {
        this.persKind = persKind;
    }

    public final void setPersonnum(String personnum) {
        this.personnum = personnum;
    }

    public final void setPublish(String publish) {
        this.publish = publish;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public final void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSignSecret(String signSecret) {
        this.signSecret = signSecret;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setTaxCod(String taxCod) {
        this.taxCod = taxCod;
    }

    public final void setThirdPerson(String thirdPerson) {
        this.thirdPerson = thirdPerson;
    }

    /**
     * Assigns all twenty-two arguments exactly as given, with no substitution or validation, so a
     * null passed here stays null in the field.
     */
    public BudgetTransferRequest(String commissionOnly, String sourceProductType, String sourceProductId, String receiverAccount, String ndoc, String amount, String publish, String purpose, String serviceType, String sourceCurrency, String serviceAmount, String thirdPerson, String personnum, String persKind, String skey, String secretData, String signSecret, String fingerprintread, String refnum, String taxCod, String clientId, String lang) {
        this.commissionOnly = commissionOnly;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.receiverAccount = receiverAccount;
        this.ndoc = ndoc;
        this.amount = amount;
        this.publish = publish;
        this.purpose = purpose;
        this.serviceType = serviceType;
        this.sourceCurrency = sourceCurrency;
        this.serviceAmount = serviceAmount;
        this.thirdPerson = thirdPerson;
        this.personnum = personnum;
        this.persKind = persKind;
        this.skey = skey;
        this.secretData = secretData;
        this.signSecret = signSecret;
        this.fingerprintread = fingerprintread;
        this.refnum = refnum;
        this.taxCod = taxCod;
        this.clientId = clientId;
        this.lang = lang;
    }

    public BudgetTransferRequest() {
        // 4194303 is 0x3FFFFF, the lowest 22 bits set, one per field, so the mask constructor
        // replaces all twenty-two null arguments with "" and a fresh object has no null field.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303, null);
    }
}

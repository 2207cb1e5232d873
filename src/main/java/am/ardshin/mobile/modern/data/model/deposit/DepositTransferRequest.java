/*
 * Carries one XML request as nineteen optional string elements mapped by Simple XML annotations.
 * Fields are filled in one of three ways: through the full constructor, through the mask
 * constructor that blanks chosen arguments and delegates, or through setters after the no-argument
 * constructor has made every field an empty string. A field set to null is left out of the written
 * XML because none is required. An empty string still produces an empty element.
 */
package am.ardshin.mobile.modern.data.model.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Setting strict to false only affects reading: XML with extra elements not declared here can
 * still be turned into this class instead of failing.
 */
@Root(strict = false)
public final class DepositTransferRequest {
    /**
     * Every field is a String, including amount and serviceAmount, so values are passed through
     * exactly as given with no numeric parsing or formatting here.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency;
    @Element(name = "contract", required = false)
    private String contract;
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "depositCurrency", required = false)
    private String depositCurrency;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "serviceAmount", required = false)
    private String serviceAmount;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "secretData", required = false)
    private String secretData;
    @Element(name = "signSecret", required = false)
    private String signSecret;
    @Element(name = "refnum", required = false)
    private String refnum;
    @Element(name = "ref", required = false)
    private String ref;
    @Element(name = "docNumber", required = false)
    private String docNumber;
    @Element(name = "clientId", required = false)
    private String clientId;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    // Each bit set in mask replaces the matching argument with an empty string.
    public DepositTransferRequest(String commissionOnly, String ndoc, String sourceProductType, String sourceProductId, String sourceCurrency, String contract, String amount, String depositCurrency, String purpose, String serviceType, String serviceAmount, String skey, String secretData, String signSecret, String refnum, String ref, String docNumber, String clientId, String fingerprintread, int mask, DefaultConstructorMarker marker) {
        // Counting from 0, bit n matches the nth argument, so ref is bit 15 (0x8000) and
        // fingerprintread is bit 18 (0x40000). For example, mask 0x3000 is 0x1000 plus 0x2000,
        // which blanks secretData and signSecret and keeps the other seventeen arguments. Bits 19
        // and higher have no argument to affect.
        this((mask & 1) != 0 ? "" : commissionOnly, (mask & 2) != 0 ? "" : ndoc, (mask & 4) != 0 ? "" : sourceProductType, (mask & 8) != 0 ? "" : sourceProductId,
                (mask & 0x10) != 0 ? "" : sourceCurrency, (mask & 0x20) != 0 ? "" : contract, (mask & 0x40) != 0 ? "" : amount,
                (mask & 0x80) != 0 ? "" : depositCurrency, (mask & 0x100) != 0 ? "" : purpose, (mask & 0x200) != 0 ? "" : serviceType,
                (mask & 0x400) != 0 ? "" : serviceAmount, (mask & 0x800) != 0 ? "" : skey, (mask & 0x1000) != 0 ? "" : secretData,
                (mask & 0x2000) != 0 ? "" : signSecret, (mask & 0x4000) != 0 ? "" : refnum, (mask & 0x8000) != 0 ? "" : ref,
                (mask & 0x10000) != 0 ? "" : docNumber, (mask & 0x20000) != 0 ? "" : clientId, (mask & 0x40000) != 0 ? "" : fingerprintread);
    }

    /**
     * Assigns all nineteen arguments directly and in order. Since the parameters are all String,
     * swapping two arguments compiles without complaint, so callers must follow the declared
     * order.
     */
    public DepositTransferRequest(String commissionOnly, String ndoc, String sourceProductType, String sourceProductId, String sourceCurrency, String contract, String amount, String depositCurrency, String purpose, String serviceType, String serviceAmount, String skey, String secretData, String signSecret, String refnum, String ref, String docNumber, String clientId, String fingerprintread) {
        this.commissionOnly = commissionOnly;
        this.ndoc = ndoc;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.sourceCurrency = sourceCurrency;
        this.contract = contract;
        this.amount = amount;
        this.depositCurrency = depositCurrency;
        this.purpose = purpose;
        this.serviceType = serviceType;
        this.serviceAmount = serviceAmount;
        this.skey = skey;
        this.secretData = secretData;
        this.signSecret = signSecret;
        this.refnum = refnum;
        this.ref = ref;
        this.docNumber = docNumber;
        this.clientId = clientId;
        this.fingerprintread = fingerprintread;
    }

    public DepositTransferRequest() {
        // 524287 is 2^19 - 1, binary nineteen ones, so all nineteen arguments are replaced and
        // each field starts as an empty string rather than null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }

    /**
     * Getters return the stored value unchanged. That is an empty string if the field was never
     * set after no-argument construction, otherwise whatever the last constructor or setter gave,
     * null included.
     */
    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getDepositCurrency() {
        return this.depositCurrency;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getSecretData() {
        return this.secretData;
    }

    public final String getServiceAmount() {
        return this.serviceAmount;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSignSecret() {
        return this.signSecret;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSourceCurrency() {
        return this.sourceCurrency;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    /**
     * Setters overwrite one field with no validation. Passing null drops that element from the
     * serialized request, while an empty string keeps it as an empty element.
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

    public final void setContract(String contract) {
        this.contract = contract;
    }

    public final void setDepositCurrency(String depositCurrency) {
        this.depositCurrency = depositCurrency;
    }

    public final void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setRef(String ref) {
        this.ref = ref;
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

    /**
     * Like the other setters, this leaves every other field untouched, so a request can be filled
     * in any order before it is written.
     */
    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }
}

/*
 * Models a request body of sixteen optional string elements, each serialized under the tag named
 * in its annotation. Three constructors feed the fields: the full one stores arguments as given,
 * the masked one swaps chosen arguments for empty strings before delegating to it, and the
 * no-argument one marks every field for defaulting. Because strict is false, unknown elements are
 * skipped when an instance is read from XML. Because each element is optional, missing elements
 * leave fields untouched. After construction the plain getters and setters are the only way state
 * changes, so any field can be read or overwritten in any order.
 */
package am.ardshin.mobile.modern.data.model.arcapay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ArcaPayRequest {

    /**
     * Each annotation fixes the XML tag name explicitly, so renaming the Java field leaves the
     * wire format unchanged, while editing a name attribute changes what the server receives.
     */
    @Element(name = "clientId", required = false)
    private String clientId;
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "serviceAmount", required = false)
    private String serviceAmount;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency;
    @Element(name = "receiverPhone", required = false)
    private String receiverPhone;
    @Element(name = "bankId", required = false)
    private String bankId;
    @Element(name = "relNumber", required = false)
    private String relNumber;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "receiverName", required = false)
    private String receiverName;
    @Element(name = "purpose", required = false)
    private String purpose;

    // Every set bit of mask replaces the matching argument with its default value.
    public ArcaPayRequest(String clientId, String commissionOnly, String sourceProductId, String sourceProductType, String ndoc, String amount, String serviceAmount, String serviceType, String sourceCurrency, String receiverPhone, String bankId, String relNumber, String skey, String fingerprintread, String receiverName, String purpose, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit values follow parameter order: clientId is 1, commissionOnly 2, and so on up to
        // purpose at 32768. For example, mask 96 (32 + 64) replaces amount and serviceAmount with
        // empty strings and keeps the other fifteen arguments exactly as passed, including nulls.
        // Bits above 32768 have no effect.
        this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : commissionOnly, (mask & 4) != 0 ? "" : sourceProductId, (mask & 8) != 0 ? "" : sourceProductType, (mask & 16) != 0 ? "" : ndoc, (mask & 32) != 0 ? "" : amount, (mask & 64) != 0 ? "" : serviceAmount, (mask & 128) != 0 ? "" : serviceType, (mask & 256) != 0 ? "" : sourceCurrency, (mask & 512) != 0 ? "" : receiverPhone, (mask & 1024) != 0 ? "" : bankId, (mask & 2048) != 0 ? "" : relNumber, (mask & 4096) != 0 ? "" : skey, (mask & 8192) != 0 ? "" : fingerprintread, (mask & 16384) != 0 ? "" : receiverName, (mask & 32768) != 0 ? "" : purpose);
    }

    /**
     * Getters return the stored reference unchanged. After the no-argument constructor, any field
     * never set reads back as an empty string, and reads back as null only if null was stored
     * through a setter or the full constructor.
     */
    public final String getAmount() {
        return this.amount;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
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

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final String getRelNumber() {
        return this.relNumber;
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
     * Setters accept null without complaint. A null field is left out of the written XML by Simple
     * XML, while an empty string is still written as an empty element.
     */
    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBankId(String bankId) {
        this.bankId = bankId;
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

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public final void setRelNumber(String relNumber) {
        this.relNumber = relNumber;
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

    public final void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    /**
     * Stores every argument as given, with no validation or trimming. Amounts, currency and
     * identifiers are all plain strings, so no number or format checks happen here.
     */
    public ArcaPayRequest(String clientId, String commissionOnly, String sourceProductId, String sourceProductType, String ndoc, String amount, String serviceAmount, String serviceType, String sourceCurrency, String receiverPhone, String bankId, String relNumber, String skey, String fingerprintread, String receiverName, String purpose) {
        this.clientId = clientId;
        this.commissionOnly = commissionOnly;
        this.sourceProductId = sourceProductId;
        this.sourceProductType = sourceProductType;
        this.ndoc = ndoc;
        this.amount = amount;
        this.serviceAmount = serviceAmount;
        this.serviceType = serviceType;
        this.sourceCurrency = sourceCurrency;
        this.receiverPhone = receiverPhone;
        this.bankId = bankId;
        this.relNumber = relNumber;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.receiverName = receiverName;
        this.purpose = purpose;
    }

    public ArcaPayRequest() {
        // 65535 is 2^16 − 1, which sets all sixteen mask bits. Every field therefore starts as an
        // empty string rather than null, and a freshly built request serializes all sixteen
        // elements as empty until setters fill them in.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }
}

/*
 * Holds the fields of a card-to-card request as strings that the Simple XML framework maps to and
 * from elements of the same names. Values come in through one of three paths: the full
 * constructor, the masked constructor that swaps chosen arguments for empty strings, or setters
 * after the no-argument constructor has blanked every field. Nothing is parsed or checked here, so
 * amounts, currencies and flags stay as the caller's text. A field set to null is left out when
 * the object is written as XML.
 */
package am.ardshin.mobile.modern.data.model.services.cardtocard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * With strict off, reading XML that has elements with no matching field skips them instead of
 * failing. Because no element is required, an absent element leaves its field as the no-argument
 * constructor set it, the empty string.
 */
@Root(strict = false)
public final class CardToCardRequest {
    /**
     * The Java field and its XML element share a name, but only the name attribute controls the
     * wire name, so renaming the field alone does not change the XML.
     */
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency;

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "destinationProductId", required = false)
    private String destinationProductId;

    /**
     * Kept as text: this class does no number parsing, so the amount format is whatever the caller
     * supplies.
     */
    @Element(name = "amount", required = false)
    private String amount;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "name", required = false)
    private String name;

    @Element(name = "secretData", required = false)
    private String secretData;

    @Element(name = "signSecret", required = false)
    private String signSecret;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "ref", required = false)
    private String ref;

    @Element(name = "currency", required = false)
    private String currency;

    @Element(name = "lang", required = false)
    private String lang;

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "purpose", required = false)
    private String purpose;

    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;

    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDestinationProductId() {
        return this.destinationProductId;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getName() {
        return this.name;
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

    public final String getSecretData() {
        return this.secretData;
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
     * Setters store the value as given, with no null or format check. Setting null replaces the
     * empty default and drops the element from the written XML.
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

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDestinationProductId(String destinationProductId) {
        this.destinationProductId = destinationProductId;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setName(String name) {
        this.name = name;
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

    public final void setSecretData(String secretData) {
        this.secretData = secretData;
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

    /**
     * Arguments arrive in field declaration order and are stored unchanged, nulls included. The
     * other two constructors both funnel into this one.
     */
    public CardToCardRequest(String sourceProductId, String sourceCurrency, String sourceProductType, String serviceType, String ndoc, String destinationProductId, String amount, String skey, String name, String secretData, String signSecret, String fingerprintread, String ref, String currency, String lang, String clientId, String purpose, String commissionOnly) {
        this.sourceProductId = sourceProductId;
        this.sourceCurrency = sourceCurrency;
        this.sourceProductType = sourceProductType;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.destinationProductId = destinationProductId;
        this.amount = amount;
        this.skey = skey;
        this.name = name;
        this.secretData = secretData;
        this.signSecret = signSecret;
        this.fingerprintread = fingerprintread;
        this.ref = ref;
        this.currency = currency;
        this.lang = lang;
        this.clientId = clientId;
        this.purpose = purpose;
        this.commissionOnly = commissionOnly;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public CardToCardRequest(String sourceProductId, String sourceCurrency, String sourceProductType, String serviceType, String ndoc, String destinationProductId, String amount, String skey, String name, String secretData, String signSecret, String fingerprintread, String ref, String currency, String lang, String clientId, String purpose, String commissionOnly, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit values double per argument in parameter order, from 1 for sourceProductId up to
        // 131072 for commissionOnly. For example, mask 5 is 1 plus 4, so sourceProductId and
        // sourceProductType become "" while the other sixteen keep the passed values. The marker
        // argument is never read; it only separates this signature from the full constructor, so
        // null is accepted.
        this((mask & 1) != 0 ? "" : sourceProductId, (mask & 2) != 0 ? "" : sourceCurrency, (mask & 4) != 0 ? "" : sourceProductType, (mask & 8) != 0 ? "" : serviceType, (mask & 16) != 0 ? "" : ndoc, (mask & 32) != 0 ? "" : destinationProductId, (mask & 64) != 0 ? "" : amount, (mask & 128) != 0 ? "" : skey, (mask & 256) != 0 ? "" : name, (mask & 512) != 0 ? "" : secretData, (mask & 1024) != 0 ? "" : signSecret, (mask & 2048) != 0 ? "" : fingerprintread, (mask & 4096) != 0 ? "" : ref, (mask & 8192) != 0 ? "" : currency, (mask & 16384) != 0 ? "" : lang, (mask & 32768) != 0 ? "" : clientId, (mask & 65536) != 0 ? "" : purpose, (mask & 131072) != 0 ? "" : commissionOnly);
    }

    /**
     * 262143 is 2 to the 18th minus 1, so all eighteen mask bits are set and every field starts as
     * the empty string rather than null. This is the constructor to use before filling fields
     * through setters.
     */
    public CardToCardRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
    }
}

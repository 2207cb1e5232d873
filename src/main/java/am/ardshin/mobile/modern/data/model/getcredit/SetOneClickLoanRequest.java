/*
 * Bundles eighteen optional string values into a Simple XML element tree, with each field mapped
 * to an element of the same name. The values include amount, rate and effrate, a source product
 * type and id, firstMatDate and perCount, and the values named skey, secretData, signSecret and
 * fingerprintread. All of them are plain strings stored as given, with no formatting, validation
 * or encoding here. As in the other request classes, the masked and no-argument constructors both
 * end in the eighteen-argument constructor, which is the only place fields are assigned, and
 * setters can replace any value later.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * The default strict root means reading XML that contains an element not declared below fails
 * rather than being skipped.
 */
@Root
public final class SetOneClickLoanRequest {

    /**
     * The element name attribute, not the Java field name, fixes the XML tag, including short
     * forms such as calcAmo, amoId and ndoc. A field can therefore be renamed in Java without
     * changing the wire format, as long as name stays the same.
     */
    @Element(name = "calcAmo", required = false)
    private String calcAmo;

    @Element(name = "close", required = false)
    private String close;

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "amount", required = false)
    private String amount;

    @Element(name = "rate", required = false)
    private String rate;

    @Element(name = "effrate", required = false)
    private String effrate;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "firstMatDate", required = false)
    private String firstMatDate;

    @Element(name = "perCount", required = false)
    private String perCount;

    @Element(name = "amoId", required = false)
    private String amoId;

    @Element(name = "patternId", required = false)
    private String patternId;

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

    // Each set bit in the mask replaces the matching argument with an empty string.
    public SetOneClickLoanRequest(String calcAmo, String close, String sourceProductType, String sourceProductId,
            String amount, String rate, String effrate, String serviceType, String ndoc, String firstMatDate,
            String perCount, String amoId, String patternId, String skey, String secretData, String signSecret,
            String fingerprintread, String refnum, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 0x1 for calcAmo to 0x20000 for refnum, eighteen in
        // all. For example, a mask of 0x30000 (196608) blanks only fingerprintread and refnum.
        // Higher bits are ignored, and the marker is never read.
        this((defaultsMask & 1) != 0 ? "" : calcAmo, (defaultsMask & 2) != 0 ? "" : close,
                (defaultsMask & 4) != 0 ? "" : sourceProductType, (defaultsMask & 8) != 0 ? "" : sourceProductId,
                (defaultsMask & 0x10) != 0 ? "" : amount, (defaultsMask & 0x20) != 0 ? "" : rate,
                (defaultsMask & 0x40) != 0 ? "" : effrate, (defaultsMask & 0x80) != 0 ? "" : serviceType,
                (defaultsMask & 0x100) != 0 ? "" : ndoc, (defaultsMask & 0x200) != 0 ? "" : firstMatDate,
                (defaultsMask & 0x400) != 0 ? "" : perCount, (defaultsMask & 0x800) != 0 ? "" : amoId,
                (defaultsMask & 0x1000) != 0 ? "" : patternId, (defaultsMask & 0x2000) != 0 ? "" : skey,
                (defaultsMask & 0x4000) != 0 ? "" : secretData, (defaultsMask & 0x8000) != 0 ? "" : signSecret,
                (defaultsMask & 0x10000) != 0 ? "" : fingerprintread, (defaultsMask & 0x20000) != 0 ? "" : refnum);
    }

    /**
     * Assigns all eighteen arguments as passed, nulls included. Argument order must match the
     * masked overload, because that overload forwards its values by position. A swap there would
     * put one value into another field's element without any error.
     */
    public SetOneClickLoanRequest(String calcAmo, String close, String sourceProductType, String sourceProductId, String amount, String rate, String effrate, String serviceType, String ndoc, String firstMatDate, String perCount, String amoId, String patternId, String skey, String secretData, String signSecret, String fingerprintread, String refnum) {
        this.calcAmo = calcAmo;
        this.close = close;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.amount = amount;
        this.rate = rate;
        this.effrate = effrate;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.firstMatDate = firstMatDate;
        this.perCount = perCount;
        this.amoId = amoId;
        this.patternId = patternId;
        this.skey = skey;
        this.secretData = secretData;
        this.signSecret = signSecret;
        this.fingerprintread = fingerprintread;
        this.refnum = refnum;
    }

    public SetOneClickLoanRequest() {
        // 262143 is 2^18 − 1, one bit per field, so every field starts as an empty string and the
        // eighteen nulls are discarded.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
    }

    /**
     * Getters are ordered alphabetically rather than in field order. Each returns the field as
     * stored, which is an empty string after the no-argument constructor unless a setter or
     * another constructor put in something else.
     */
    public final String getAmoId() {
        return this.amoId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCalcAmo() {
        return this.calcAmo;
    }

    public final String getClose() {
        return this.close;
    }

    public final String getEffrate() {
        return this.effrate;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getFirstMatDate() {
        return this.firstMatDate;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getPatternId() {
        return this.patternId;
    }

    public final String getPerCount() {
        return this.perCount;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getRefnum() {
        return this.refnum;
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

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    /**
     * Each setter overwrites one field with no check, so null is accepted; being a non-required
     * element, a null field is then omitted when Simple XML writes the object.
     */
    public final void setAmoId(String amoId) {
        this.amoId = amoId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCalcAmo(String calcAmo) {
        this.calcAmo = calcAmo;
    }

    public final void setClose(String close) {
        this.close = close;
    }

    public final void setEffrate(String effrate) {
        this.effrate = effrate;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setFirstMatDate(String firstMatDate) {
        this.firstMatDate = firstMatDate;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPatternId(String patternId) {
        this.patternId = patternId;
    }

    public final void setPerCount(String perCount) {
        this.perCount = perCount;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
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

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }
}

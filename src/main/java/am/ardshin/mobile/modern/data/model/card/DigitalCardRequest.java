/*
 * Holds a request body of sixteen optional string elements, which Simple XML turns into XML from
 * the annotated fields. They run from source product type and ID through commission, sms, limit,
 * language, OTP-by-email, currency, password, profile, service type and subtype and branch, to
 * skey and fingerprintread. Every field has a getter and a setter, so an instance is built through
 * one of the constructors and may be adjusted before it is serialized. The mask constructor and
 * the no-argument constructor fill blanks with empty strings, never null.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false only affects reading: extra elements in incoming XML are ignored.
 */
@Root(strict = false)
public final class DigitalCardRequest {

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;

    /**
     * The XML tag comes from the annotation's name, so renaming the Java field keeps the tag on
     * the wire as long as name is unchanged.
     */
    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "sms", required = false)
    private String sms;

    @Element(name = "limit", required = false)
    private String limit;

    @Element(name = "lang", required = false)
    private String lang;

    /**
     * Kept as text like every other field; no boolean or numeric parsing happens in this class.
     */
    @Element(name = "otpByEmail", required = false)
    private String otpByEmail;

    @Element(name = "currency", required = false)
    private String currency;

    /**
     * Holds the value exactly as given, and it is written out as plain element text.
     */
    @Element(name = "password", required = false)
    private String password;

    @Element(name = "profile", required = false)
    private String profile;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "serviceSubType", required = false)
    private String serviceSubType;

    @Element(name = "branch", required = false)
    private String branch;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    /**
     * This parameter order fixes the bit each argument gets in the mask constructor. Adding or
     * reordering parameters must be matched there, and in the all-ones mask of the no-argument
     * constructor.
     */
    public DigitalCardRequest(String sourceProductType,String sourceProductId,String commissionOnly,String ndoc,String sms,String limit,String lang,String otpByEmail,String currency,String password,String profile,String serviceType,String serviceSubType,String branch,String skey,String fingerprintread) {
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.commissionOnly = commissionOnly;
        this.ndoc = ndoc;
        this.sms = sms;
        this.limit = limit;
        this.lang = lang;
        this.otpByEmail = otpByEmail;
        this.currency = currency;
        this.password = password;
        this.profile = profile;
        this.serviceType = serviceType;
        this.serviceSubType = serviceSubType;
        this.branch = branch;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLimit() {
        return this.limit;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getOtpByEmail() {
        return this.otpByEmail;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSms() {
        return this.sms;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    /**
     * Setters take any value, null included. A null set after the no-argument constructor makes
     * that optional element drop out of the output instead of appearing empty.
     */
    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setLimit(String limit) {
        this.limit = limit;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setOtpByEmail(String otpByEmail) {
        this.otpByEmail = otpByEmail;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setProfile(String profile) {
        this.profile = profile;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSms(String sms) {
        this.sms = sms;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with "".
    public DigitalCardRequest(String sourceProductType,String sourceProductId,String commissionOnly,String ndoc,String sms,String limit,String lang,String otpByEmail,String currency,String password,String profile,String serviceType,String serviceSubType,String branch,String skey,String fingerprintread,int mask,DefaultConstructorMarker defaultArgsMarker) {
        // Each bit is the power of two for the argument's position. limit, the sixth parameter,
        // uses 32, and branch, the fourteenth, uses 8192. For example, mask 48 (32 + 16) blanks
        // limit and sms only. The marker is never read; it only keeps this signature apart from
        // the plain constructor.
        this((mask & 1) != 0 ? "" : sourceProductType,(mask & 2) != 0 ? "" : sourceProductId,(mask & 4) != 0 ? "" : commissionOnly,(mask & 8) != 0 ? "" : ndoc,(mask & 16) != 0 ? "" : sms,(mask & 32) != 0 ? "" : limit,(mask & 64) != 0 ? "" : lang,(mask & 128) != 0 ? "" : otpByEmail,(mask & 256) != 0 ? "" : currency,(mask & 512) != 0 ? "" : password,(mask & 1024) != 0 ? "" : profile,(mask & 2048) != 0 ? "" : serviceType,(mask & 4096) != 0 ? "" : serviceSubType,(mask & 8192) != 0 ? "" : branch,(mask & 16384) != 0 ? "" : skey,(mask & 32768) != 0 ? "" : fingerprintread);
    }

    /**
     * 65535 is 2^16 - 1, which sets all sixteen bits. Every null passed here becomes "", so each
     * element starts present and empty when serialized, not omitted.
     */
    public DigitalCardRequest() {
        this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,65535,null);
    }
}

/*
 * Packs nine optional strings, from sourceProductType through fingerprintread, into an object that
 * Simple XML maps to child elements. The field class_ is written to an element named class,
 * because class itself cannot be a Java identifier. Construction follows three paths: direct
 * copying, masked defaulting to empty strings, and a no-arg form that masks every argument.
 * Accessors are plain reads and writes with no checks.
 */
package am.ardshin.mobile.modern.data.model.packegeservice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class PackageServiceRequest {

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "purpose", required = false)
    private String purpose;

    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;


    /**
     * The element name stays class while the Java field carries a trailing underscore, so renaming
     * the field leaves the XML element name unchanged.
     */
    @Element(name = "class", required = false)
    private String class_;


    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    /**
     * <p>
     * Uses an empty string for every argument whose bit is set in mask.
     * </p>
     */
    public PackageServiceRequest(String sourceProductType, String sourceProductId, String serviceType, String ndoc, String purpose, String commissionOnly, String class_, String skey, String fingerprintread, int mask, DefaultConstructorMarker marker) {
        // Bits go 1, 2, 4 and on up to 256 in parameter order. Mask 96 is 64 plus 32, which
        // empties class_ and commissionOnly.
        this((mask & 1) != 0 ? "" : sourceProductType, (mask & 2) != 0 ? "" : sourceProductId, (mask & 4) != 0 ? "" : serviceType, (mask & 8) != 0 ? "" : ndoc, (mask & 16) != 0 ? "" : purpose, (mask & 32) != 0 ? "" : commissionOnly, (mask & 64) != 0 ? "" : class_, (mask & 128) != 0 ? "" : skey, (mask & 256) != 0 ? "" : fingerprintread);
    }

    /**
     * Named getClass_ because a no-argument getClass is already declared final on Object and
     * cannot be redefined.
     */
    public final String getClass_() {
        return this.class_;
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

    /**
     * This setter drops the underscore and takes a String, so it clashes with nothing on Object
     * and simply writes class_.
     */
    public final void setClass(String class_) {
        this.class_ = class_;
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

    /**
     * Copies all nine values unchanged; the mask constructor delegates here after making its
     * substitutions.
     */
    public PackageServiceRequest(String sourceProductType, String sourceProductId, String serviceType, String ndoc, String purpose, String commissionOnly, String class_, String skey, String fingerprintread) {
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.purpose = purpose;
        this.commissionOnly = commissionOnly;
        this.class_ = class_;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
    }

    public PackageServiceRequest() {
        // 511 is 2 to the 9th minus 1, giving one bit per field, so a default instance holds nine
        // empty strings.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }
}

/*
 * Holds nine optional string values, among them a status, a reference and several key and
 * signature fields, which Simple XML writes and reads as elements named after the fields. All
 * three constructors end in the full constructor. The mask constructor substitutes "" for each
 * argument whose bit is set, and the no-argument constructor sets all nine bits. Getters and
 * setters give direct access afterwards, so fields can be changed in any order before the object
 * is serialized.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false makes reading skip XML elements that have no matching field in this class.
 */
@Root(strict = false)
public final class CardBlockUnblockRequest {

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "status", required = false)
    private String status;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "secretData", required = false)
    private String secretData;
    @Element(name = "signSecret", required = false)
    private String signSecret;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "ref", required = false)
    private String ref;

    // Each bit set in mask replaces the matching argument with "".
    public CardBlockUnblockRequest(String sourceProductId, String serviceType, String ndoc, String status, String skey, String secretData, String signSecret, String fingerprintread, String ref, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order from 1 for sourceProductId to 0x100 for ref. For example,
        // mask 0x108 blanks status (bit 8) and ref and keeps the other seven arguments, nulls
        // included.
        this((mask & 1) != 0 ? "" : sourceProductId, (mask & 2) != 0 ? "" : serviceType, (mask & 4) != 0 ? "" : ndoc, (mask & 8) != 0 ? "" : status,
                (mask & 0x10) != 0 ? "" : skey, (mask & 0x20) != 0 ? "" : secretData, (mask & 0x40) != 0 ? "" : signSecret,
                (mask & 0x80) != 0 ? "" : fingerprintread, (mask & 0x100) != 0 ? "" : ref);
    }

    /**
     * The accessors return and store field values as they are, with no copies or validation, so
     * null can be stored after construction.
     */
    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final String getNdoc() {
        return ndoc;
    }

    public final String getRef() {
        return ref;
    }

    public final String getSecretData() {
        return secretData;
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

    public final String getSourceProductId() {
        return sourceProductId;
    }

    public final String getStatus() {
        return status;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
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

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Assigns all nine arguments unchanged; this is the only constructor that writes the fields
     * directly.
     */
    public CardBlockUnblockRequest(String sourceProductId, String serviceType, String ndoc, String status, String skey, String secretData, String signSecret, String fingerprintread, String ref) {
        this.sourceProductId = sourceProductId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.status = status;
        this.skey = skey;
        this.secretData = secretData;
        this.signSecret = signSecret;
        this.fingerprintread = fingerprintread;
        this.ref = ref;
    }

    public CardBlockUnblockRequest() {
        // 511 is 0x1FF, the nine lowest bits, so every field starts as "".
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }
}

/*
 * Holds a request body with a source product ID, client ID, service type, type, fingerprintread
 * and skey, all optional strings that Simple XML writes out from the annotated fields. The fields
 * are mutable, so a caller can build an instance and then adjust any value through the setters
 * before it is serialized.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false only matters when XML is read: unknown elements are then skipped.
 */
@Root(strict = false)
public final class DigitalCardCVVRequest {

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "type", required = false)
    private String type;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "skey", required = false)
    private String skey;

    public DigitalCardCVVRequest(String sourceProductId,String clientId,String serviceType,String type,String fingerprintread,String skey) {
        this.sourceProductId = sourceProductId;
        this.clientId = clientId;
        this.serviceType = serviceType;
        this.type = type;
        this.fingerprintread = fingerprintread;
        this.skey = skey;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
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

    public final String getType() {
        return this.type;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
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

    public final void setType(String type) {
        this.type = type;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with "".
    public DigitalCardCVVRequest(String sourceProductId,String clientId,String serviceType,String type,String fingerprintread,String skey,int mask,DefaultConstructorMarker defaultArgsMarker) {
        // Bit n stands for the parameter at that position, counting from the lowest bit. For
        // example, mask 5 (1 + 4) blanks sourceProductId and serviceType and keeps the other four.
        // The marker argument is never read.
        this((mask & 1) != 0 ? "" : sourceProductId,(mask & 2) != 0 ? "" : clientId,(mask & 4) != 0 ? "" : serviceType,(mask & 8) != 0 ? "" : type,(mask & 16) != 0 ? "" : fingerprintread,(mask & 32) != 0 ? "" : skey);
    }

    /**
     * 63 sets all six bits, so each null passed here becomes "". Every element is then written,
     * empty, rather than left out the way a null optional element would be.
     */
    public DigitalCardCVVRequest() {
        this(null,null,null,null,null,null,63,null);
    }
}

/*
 * Holds four optional XML string elements for Simple XML, three of which default to "" while
 * serviceType alone defaults to the fixed text "98". The mask constructor picks each default by
 * bit and delegates to the full constructor. The no-argument constructor sets every bit, so a
 * fresh instance already carries that serviceType, and a caller only has to fill or override the
 * rest through setters.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class AttachedCardBalanceRequest {

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "serviceType", required = false)
    private String serviceType;

    // Each bit set in mask replaces the matching argument with its default ("" or "98" for serviceType).
    public AttachedCardBalanceRequest(String sourceProductId, String skey, String fingerprintread, String serviceType, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 sourceProductId, 2 skey, 4 fingerprintread, 8
        // serviceType. Mask 8 alone keeps the first three arguments and sets serviceType to "98",
        // while mask 15 replaces all four.
        this((mask & 1) != 0 ? "" : sourceProductId, (mask & 2) != 0 ? "" : skey, (mask & 4) != 0 ? "" : fingerprintread, (mask & 8) != 0 ? "98" : serviceType);
    }

    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final String getSkey() {
        return skey;
    }

    public final String getSourceProductId() {
        return sourceProductId;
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

    /**
     * Assigns the four arguments unchanged; no default applies on this path, so a null serviceType
     * stays null.
     */
    public AttachedCardBalanceRequest(String sourceProductId, String skey, String fingerprintread, String serviceType) {
        this.sourceProductId = sourceProductId;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.serviceType = serviceType;
    }

    public AttachedCardBalanceRequest() {
        // Mask 15 is binary 1111, one bit per field, so this yields "", "", "", "98".
        this(null, null, null, null, 15, null);
    }
}

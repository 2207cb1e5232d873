/*
 * Holds fourteen optional string values that Simple XML maps to same-named elements, among them
 * four lim fields, each followed by a matching state field. Construction follows one path: the
 * no-argument and mask constructors both delegate to the full constructor. The mask chooses,
 * argument by argument, between the caller's value and "". Nothing here parses, compares or checks
 * a value, so numeric-looking limits travel as text exactly as set.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false lets reading ignore XML elements this class does not declare rather than failing.
 */
@Root(strict = false)
public final class CardChangeLimitRequest {

    /**
     * Each element uses required = false, so reading XML that omits it leaves the field as it was
     * before the read instead of raising an error.
     */
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    /**
     * The limit fields come in pairs: limCashCnt with chgCashCntState, limCashAmo with
     * limCashAmoState, limPosCnt with chgPosCntState, and limPosAmo with limPosAmoState. The class
     * sets each half independently and does nothing to keep a pair consistent.
     */
    @Element(name = "limCashCnt", required = false)
    private String limCashCnt;
    @Element(name = "chgCashCntState", required = false)
    private String chgCashCntState;
    @Element(name = "limCashAmo", required = false)
    private String limCashAmo;
    @Element(name = "limCashAmoState", required = false)
    private String limCashAmoState;
    @Element(name = "limPosCnt", required = false)
    private String limPosCnt;
    @Element(name = "chgPosCntState", required = false)
    private String chgPosCntState;
    @Element(name = "limPosAmo", required = false)
    private String limPosAmo;
    @Element(name = "limPosAmoState", required = false)
    private String limPosAmoState;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "ref", required = false)
    private String ref;

    // Each bit set in mask replaces the matching argument with "".
    public CardChangeLimitRequest(String sourceProductId, String serviceType, String ndoc, String limCashCnt, String chgCashCntState, String limCashAmo, String limCashAmoState, String limPosCnt, String chgPosCntState, String limPosAmo, String limPosAmoState, String skey, String fingerprintread, String ref, int mask, DefaultConstructorMarker marker) {
        // Parameter n counting from zero is tested against bit 1 << n, ending at 0x2000 for ref.
        // Example: mask 0x18 is 0x10 plus 0x8, so limCashCnt and chgCashCntState become "" while
        // the other twelve arguments pass through; the marker is never read.
        this((mask & 1) != 0 ? "" : sourceProductId, (mask & 2) != 0 ? "" : serviceType, (mask & 4) != 0 ? "" : ndoc, (mask & 8) != 0 ? "" : limCashCnt,
                (mask & 0x10) != 0 ? "" : chgCashCntState, (mask & 0x20) != 0 ? "" : limCashAmo, (mask & 0x40) != 0 ? "" : limCashAmoState,
                (mask & 0x80) != 0 ? "" : limPosCnt, (mask & 0x100) != 0 ? "" : chgPosCntState, (mask & 0x200) != 0 ? "" : limPosAmo,
                (mask & 0x400) != 0 ? "" : limPosAmoState, (mask & 0x800) != 0 ? "" : skey, (mask & 0x1000) != 0 ? "" : fingerprintread,
                (mask & 0x2000) != 0 ? "" : ref);
    }

    /**
     * The getters and setters below work on the fields directly, with no copy or check, so a value
     * read back is exactly the one last stored.
     */
    public final String getChgCashCntState() {
        return chgCashCntState;
    }

    public final String getChgPosCntState() {
        return chgPosCntState;
    }

    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final String getLimCashAmo() {
        return limCashAmo;
    }

    public final String getLimCashAmoState() {
        return limCashAmoState;
    }

    public final String getLimCashCnt() {
        return limCashCnt;
    }

    public final String getLimPosAmo() {
        return limPosAmo;
    }

    public final String getLimPosAmoState() {
        return limPosAmoState;
    }

    public final String getLimPosCnt() {
        return limPosCnt;
    }

    public final String getNdoc() {
        return ndoc;
    }

    public final String getRef() {
        return ref;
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

    /**
     * A setter can overwrite a field the mask set to "" with any value, null included.
     */
    public final void setChgCashCntState(String chgCashCntState) {
        this.chgCashCntState = chgCashCntState;
    }

    public final void setChgPosCntState(String chgPosCntState) {
        this.chgPosCntState = chgPosCntState;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setLimCashAmo(String limCashAmo) {
        this.limCashAmo = limCashAmo;
    }

    public final void setLimCashAmoState(String limCashAmoState) {
        this.limCashAmoState = limCashAmoState;
    }

    public final void setLimCashCnt(String limCashCnt) {
        this.limCashCnt = limCashCnt;
    }

    public final void setLimPosAmo(String limPosAmo) {
        this.limPosAmo = limPosAmo;
    }

    public final void setLimPosAmoState(String limPosAmoState) {
        this.limPosAmoState = limPosAmoState;
    }

    public final void setLimPosCnt(String limPosCnt) {
        this.limPosCnt = limPosCnt;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setRef(String ref) {
        this.ref = ref;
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
     * Assigns the fourteen arguments in declaration order with no substitution, so a null passed
     * here stays null.
     */
    public CardChangeLimitRequest(String sourceProductId, String serviceType, String ndoc, String limCashCnt, String chgCashCntState, String limCashAmo, String limCashAmoState, String limPosCnt, String chgPosCntState, String limPosAmo, String limPosAmoState, String skey, String fingerprintread, String ref) {
        this.sourceProductId = sourceProductId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.limCashCnt = limCashCnt;
        this.chgCashCntState = chgCashCntState;
        this.limCashAmo = limCashAmo;
        this.limCashAmoState = limCashAmoState;
        this.limPosCnt = limPosCnt;
        this.chgPosCntState = chgPosCntState;
        this.limPosAmo = limPosAmo;
        this.limPosAmoState = limPosAmoState;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.ref = ref;
    }

    public CardChangeLimitRequest() {
        // 16383 is 0x3FFF, the fourteen lowest bits, one per parameter, so every field starts as
        // "" and none as null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }
}

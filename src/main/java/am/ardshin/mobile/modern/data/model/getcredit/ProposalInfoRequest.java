/*
 * Carries clientId, kind and refnum as optional XML elements of one request. It is built through
 * constructors that all end in the three-argument one, and setters can adjust it later.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false makes Simple XML ignore elements in read XML that match no field, unlike the
 * strict roots of the other request classes here.
 */
@Root(
        strict = false
)
public final class ProposalInfoRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "kind", required = false)
    private String kind;

    @Element(name = "refnum", required = false)
    private String refnum;

    // Each set bit in the mask replaces the matching argument with an empty string.
    public ProposalInfoRequest(String clientId, String kind, String refnum, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, a mask of 6 keeps clientId and blanks kind and refnum. Bits above 4 have no
        // effect, and the marker is never read.
        this((defaultsMask & 1) != 0 ? "" : clientId, (defaultsMask & 2) != 0 ? "" : kind,
                (defaultsMask & 4) != 0 ? "" : refnum);
    }

    public ProposalInfoRequest(String clientId, String kind, String refnum) {
        this.clientId = clientId;
        this.kind = kind;
        this.refnum = refnum;
    }

    public ProposalInfoRequest() {
        // 7 sets all three bits, so every field starts as an empty string.
        this(null, null, null, 7, null);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }
}

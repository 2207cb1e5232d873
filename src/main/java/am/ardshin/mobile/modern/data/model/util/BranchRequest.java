/*
 * Parameters of a getBranch request (the branches that can hand out a card): the client, when
 * given; the defaults constructor leaves it empty.
 */
package am.ardshin.mobile.modern.data.model.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class BranchRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    /** For the XML reader (the bank stand-in reads requests with the app's models). */
    private BranchRequest() {
    }

    public BranchRequest(String clientId) {
        this.clientId = clientId;
    }

    // Bit 0 of mask leaves clientId empty.
    public BranchRequest(String clientId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : clientId);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }
}

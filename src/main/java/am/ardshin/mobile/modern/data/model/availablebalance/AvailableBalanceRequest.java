/*
 * Wraps a single optional clientId element for Simple XML. The root annotation leaves strict at
 * its default of true, so reading XML that contains elements this class does not declare fails
 * instead of skipping them.
 */
package am.ardshin.mobile.modern.data.model.availablebalance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class AvailableBalanceRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    // Every set bit of mask replaces the matching argument with its default value.
    public AvailableBalanceRequest(String clientId, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? "" : clientId);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public AvailableBalanceRequest(String clientId) {
        this.clientId = clientId;
    }

    public AvailableBalanceRequest() {
        // Mask 1 makes clientId an empty string, so the element is written even before a value is
        // set.
        this(null, 1, null);
    }
}

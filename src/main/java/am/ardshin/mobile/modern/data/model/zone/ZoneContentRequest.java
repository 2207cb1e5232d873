/*
 * Request body with one optional clientId element for Simple XML; unknown elements are ignored
 * when reading, and the element may be absent.
 */
package am.ardshin.mobile.modern.data.model.zone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ZoneContentRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    public ZoneContentRequest(String clientId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask discards the given id and stores an empty string instead, which is
        // what the no-argument constructor relies on.
        this((defaultsMask & 1) != 0 ? "" : clientId);
    }

    public final String getClientId() {
        return clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public ZoneContentRequest(String clientId) {
        this.clientId = clientId;
    }

    public ZoneContentRequest() {
        this(null, 1, null);
    }
}

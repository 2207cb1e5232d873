/*
 * Wraps a single optional orderId string as an XML element for Simple XML, set through a
 * constructor or the setter.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class CheckArcaCardStatusRequest {

    @Element(name = "orderId", required = false)
    private String orderId;

    // A set bit 1 in mask replaces orderId with "".
    public CheckArcaCardStatusRequest(String orderId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : orderId);
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CheckArcaCardStatusRequest(String orderId) {
        this.orderId = orderId;
    }

    public CheckArcaCardStatusRequest() {
        // Mask 1 makes the delegated call replace the null argument, so orderId starts as ""
        // rather than null; the marker stays unused.
        this(null, 1, null);
    }
}

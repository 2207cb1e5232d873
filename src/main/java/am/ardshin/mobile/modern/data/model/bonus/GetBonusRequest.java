/*
 * Wraps one optional clientId for an XML request, settable through the constructor or setter.
 */
package am.ardshin.mobile.modern.data.model.bonus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;


public final class GetBonusRequest {
    @Element(name = "clientId", required = false)
    private String clientId;

    /**
     * The parameter annotation repeats the field's, which lets Simple XML build the object through
     * this constructor.
     */
    public GetBonusRequest(@Element(name = "clientId", required = false) String clientId) {
        this.clientId = clientId;
    }

    public /* synthetic */ GetBonusRequest(String clientId, int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        // Unlike the other request classes, bit 1 here yields null, not "", so GetBonusRequest()
        // leaves clientId null.
        this((defaultsMask & 1) != 0 ? null : clientId);
    }

    public GetBonusRequest() {
        this(null, 1, null);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }
}

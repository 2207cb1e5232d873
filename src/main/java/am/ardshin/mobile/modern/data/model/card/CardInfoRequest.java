/*
 * Holds a card identifier and a service type as two optional XML string elements for Simple XML,
 * built directly, through a blanking mask, or with both fields set to "".
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class CardInfoRequest {

    @Element(name = "cardID", required = false)
    private String cardID;
    @Element(name = "serviceType", required = false)
    private String serviceType;

    // Each bit set in mask replaces the matching argument with "".
    public CardInfoRequest(String cardID, String serviceType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks cardID and bit 2 blanks serviceType, so mask 2 keeps cardID and clears only
        // serviceType; the marker argument is never read.
        this((mask & 1) != 0 ? "" : cardID, (mask & 2) != 0 ? "" : serviceType);
    }

    public final String getCardID() {
        return cardID;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public CardInfoRequest(String cardID, String serviceType) {
        this.cardID = cardID;
        this.serviceType = serviceType;
    }

    public CardInfoRequest() {
        // Mask 3 covers both fields, so neither starts as null.
        this(null, null, 3, null);
    }
}

/*
 * Holds a card number and a state value as optional XML elements for Simple XML; the fields are
 * reached through plain getters and setters and default to "" when the object is built with no
 * arguments.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ActiveDeactivateArcaCardRequest {

    @Element(name = "cardNum", required = false)
    private String cardNum;
    @Element(name = "state", required = false)
    private String state;

    // Each bit set in mask replaces the matching argument with "".
    public ActiveDeactivateArcaCardRequest(String cardNum, String state, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks cardNum and bit 2 blanks state; the marker argument is never read.
        this((mask & 1) != 0 ? "" : cardNum, (mask & 2) != 0 ? "" : state);
    }

    public final String getCardNum() {
        return cardNum;
    }

    public final String getState() {
        return state;
    }

    public final void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public ActiveDeactivateArcaCardRequest(String cardNum, String state) {
        this.cardNum = cardNum;
        this.state = state;
    }

    public ActiveDeactivateArcaCardRequest() {
        // Mask 3 sets both bits, so both fields start as "".
        this(null, null, 3, null);
    }
}

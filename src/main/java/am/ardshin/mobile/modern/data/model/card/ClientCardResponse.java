/*
 * Holds an XML reply that the Simple XML framework reads into objects: a repeated list of Card
 * entries plus counts, error code, type and text, and a card ID, all optional text. The scalar
 * fields are final, so the framework fills them through the annotated constructor. Only the card
 * list can be replaced later, through setCards.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


/**
 * strict = false lets the parser skip elements in the reply that no field maps to, instead of
 * failing.
 */
@Root(strict = false)
public final class ClientCardResponse {

    /**
     * inline = true reads Card entries as direct children of the root, with no wrapping list
     * element. required = false lets a reply with no entries still parse.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<Card> cards;

    /**
     * The counts stay as raw text, so callers must parse them and handle null themselves.
     */
    @Element(name = "productCount", required = false)
    private final String productCount;

    @Element(name = "cardCount", required = false)
    private final String cardCount;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    @Element(name = "cardID", required = false)
    private final String cardID;

    /**
     * The parameter annotations mirror the field annotations name for name, which is how the
     * parser fills the final fields. A parameter whose annotation drifts from its field breaks
     * that match.
     */
    public ClientCardResponse(@ElementList(inline = true, required = false) ArrayList<Card> cards, @Element(name = "productCount",required = false) String productCount, @Element(name = "cardCount",required = false) String cardCount, @Element(name = "errorCode",required = false) String errorCode, @Element(name = "errorType", required = false) String errorType, @Element(name = "errorText", required = false) String errorText, @Element(name = "cardID", required = false) String cardID) {
        this.cards = cards;
        this.productCount = productCount;
        this.cardCount = cardCount;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
        this.cardID = cardID;
    }

    public final String getCardCount() {
        return cardCount;
    }

    public final String getCardID() {
        return cardID;
    }

    /**
     * Returns the list held in the field, so changes the caller makes to it are seen through this
     * object.
     */
    public final ArrayList<Card> getCards() {
        return cards;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final String getErrorType() {
        return errorType;
    }

    public final String getProductCount() {
        return productCount;
    }

    public final void setCards(ArrayList<Card> cards) {
        this.cards = cards;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public ClientCardResponse(ArrayList<Card> cards,String productCount,String cardCount,String errorCode,String errorType,String errorText,String cardID,int mask,DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : cards,(mask & 2) != 0 ? null : productCount,(mask & 4) != 0 ? null : cardCount,(mask & 8) != 0 ? null : errorCode,(mask & 16) != 0 ? null : errorType,(mask & 32) != 0 ? null : errorText,(mask & 64) != 0 ? null : cardID);
    }

    public ClientCardResponse() {
        // 127 sets all seven low bits (1 through 64), so every value, the card list included,
        // starts as null.
        this(null,null,null,null,null,null,null,127,null);
    }
}

/*
 * Adapts a one-argument callback to one of two FragmentCards handlers, chosen by the constructor
 * used. The (card, fragment) order sets kind 0 for attached-card balance responses; the (fragment,
 * card) order sets kind 1 for digital card CVV responses. invoke casts its argument to the
 * matching response type and returns the handler's result.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceResponse;
import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVResponse;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCards;

import kotlin.jvm.functions.Function1;

public final class CardCallbackAdapter implements Function1 {
    public final int kind;
    public final FragmentCards fragment;
    public final Card card;

    public CardCallbackAdapter(Card card, FragmentCards fragment) {
        kind = 0;
        this.card = card;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return FragmentCards.onAttachedCardBalanceLoaded(this.card, this.fragment, (AttachedCardBalanceResponse) obj);
            // Any kind other than 0 lands here; an argument of the wrong type throws
            // ClassCastException.
            default:
                return FragmentCards.onCardCvvLoaded(this.fragment, this.card, (DigitalCardCVVResponse) obj);
        }
    }

    public CardCallbackAdapter(FragmentCards fragment, Card card) {
        kind = 1;
        this.fragment = fragment;
        this.card = card;
    }
}

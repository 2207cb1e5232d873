/*
 * Hands the card list's taps (open a card, the first-time notice, a PIN check before a reveal)
 * to the cards screen that shows the list.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentCards;

public final class CardActionListener {
    public final FragmentCards fragment;

    public CardActionListener(FragmentCards fragment) {
        this.fragment = fragment;
    }
}

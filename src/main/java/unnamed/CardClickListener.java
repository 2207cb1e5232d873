/*
 * Click handler for card rows; type picks the behavior. Type 0 handles a card item, type 1 reveals
 * card details, type 3 opens a card shown on the dashboard, and any other value reveals the CVV. Each branch first asks the holder for its
 * current position and ignores the click when that is -1. For types other than 0, a reveal is not
 * done here: the handler hides whichever other card shows that data, stores the tapped card on the
 * owning FragmentCards and launches PinCodeActivity. Tapping a card that already shows the data
 * hides it.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCards;

import android.content.Intent;
import android.view.View;

import java.util.Iterator;

public final class CardClickListener implements View.OnClickListener {
    public final ServiceOwner adapter;
    public final Card card;
    public final ViewHolderBase holder;
    public final int type;
    public ProductListAdapter dashboardAdapter;

    /**
     * type is the only input to the branch taken in onClick. holder must be a CardItemViewHolder
     * for type 0 and a CardDetailsViewHolder for any other type, or the casts fail.
     */
    public CardClickListener(ViewHolderBase viewHolderBase, Card card, ServiceOwner serviceOwner, int i) {
        this.type = i;
        this.holder = viewHolderBase;
        this.card = card;
        this.adapter = serviceOwner;
    }

    /** Dashboard card row (flat list): opens the card. */
    public CardClickListener(ProductListAdapter dashboardAdapter, Card card) {
        this(null, card, null, 3);
        this.dashboardAdapter = dashboardAdapter;
    }

    /** Dashboard card image (stacked cards): opens the card. */
    public CardClickListener(Card card, ProductListAdapter dashboardAdapter) {
        this(dashboardAdapter, card);
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 3: {
                DashboardClickHolder listener = this.dashboardAdapter.clickListener;
                if (listener != null) {
                    ((FragmentDashboard) listener.target).onSelectCard(this.card);
                }
                return;
            }
            default: {
                final CardDetailsViewHolder holder = (CardDetailsViewHolder) this.holder;
                final int e = holder.currentPosition();
                // A position of -1 stops the click before any card or list state is touched.
                if (e == -1) {
                    return;
                }
                // The CVV is not shown yet, so the tapped card is left unchanged. Instead any
                // other card's shown CVV is hidden and the offline PIN screen is launched.
                if (!this.card.isCvvHidenShown()) {
                    // Hide the CVV of the card that currently shows it
                    final Iterator iterator = this.adapter.cards.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int next = index + 1;
                        final Card shownCard = (Card) iterator.next();
                        // Only the first card found showing its CVV is hidden and redrawn. index
                        // counts list order and is passed to notifyItemChanged.
                        if (shownCard.isCvvHidenShown()) {
                            shownCard.setCvvHidenShown(false);
                            this.adapter.notifyItemChanged(index);
                            break;
                        }
                        index = next;
                    }
                    // With no pinCheckHandler nothing is launched, although the other card's CVV
                    // has already been hidden.
                    final CardActionListener handler = this.adapter.pinCheckHandler;
                    if (handler != null) {
                        final FragmentCards fragment = handler.fragment;
                        // The tapped card is recorded on the fragment before launch, because the
                        // intent carries only the PIN type and the forgot-line flag.
                        fragment.mSelectedCard = this.card;
                        final Intent intent = new Intent(fragment.requireActivity(), (Class)PinCodeActivity.class);
                        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE);
                        intent.putExtra("showForgotLine", true);
                        fragment.checkPinCodeOffline.launch(intent);
                    }
                    return;
                }
                // The CVV is already shown, so this tap hides it and redraws the row at its
                // current position.
                this.card.setCvvHidenShown(false);
                this.adapter.notifyItemChanged(e);
                return;
            }
            case 1: {
                final CardDetailsViewHolder holder2 = (CardDetailsViewHolder) this.holder;
                final int e2 = holder2.currentPosition();
                if (e2 == -1) {
                    return;
                }
                // Same flow as the CVV branch, but for hidden details, with an online PIN check
                // and the fragment's checkPinCode launcher.
                if (!this.card.isHiddenShown()) {
                    // Hide the details of the card that currently shows them
                    final Iterator iterator = this.adapter.cards.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int next = index + 1;
                        final Card shownCard = (Card) iterator.next();
                        if (shownCard.isHiddenShown()) {
                            shownCard.setHiddenShown(false);
                            this.adapter.notifyItemChanged(index);
                            break;
                        }
                        index = next;
                    }
                    final CardActionListener handler2 = this.adapter.pinCheckHandler;
                    if (handler2 != null) {
                        final FragmentCards fragment2 = handler2.fragment;
                        fragment2.mSelectedCard = this.card;
                        final Intent intent2 = new Intent(fragment2.requireActivity(), (Class)PinCodeActivity.class);
                        intent2.putExtra("pinType", PinCodeType.CHECK_ONLINE);
                        intent2.putExtra("showForgotLine", true);
                        fragment2.checkPinCode.launch(intent2);
                    }
                    return;
                }
                this.card.setHiddenShown(false);
                this.adapter.notifyItemChanged(e2);
                return;
            }
            case 0:
                {
                    final CardItemViewHolder holder3 = (CardItemViewHolder)this.holder;
                    final int e3 = holder3.currentPosition();
                    if (e3 == -1) {
                        return;
                    }
                    // A card without a limit opens details or a dialog; a card with a limit just
                    // flips its hidden details on each tap.
                    if (this.card.getLimit() == null) {
                        // When details are shown, this tap only hides them.
                        if (this.card.isHiddenShown()) {
                            this.card.setHiddenShown(false);
                            this.adapter.notifyItemChanged(e3);
                            return;
                        }
                        // After the card dialog has been asked, taps go straight to card details;
                        // before that, the card dialog opens. If the listener is missing, the tap
                        // does nothing.
                        if (this.adapter.settings.isAskedCardDialog()) {
                            final CardActionListener listener = this.adapter.cardDetailsListener;
                            if (listener != null) {
                                FragmentCards.openCardDetails(this.card, listener.fragment);
                            }
                            return;
                        }
                        else {
                            final CardActionListener listener2 = this.adapter.cardDialogListener;
                            if (listener2 != null) {
                                FragmentCards.openCardDialog(this.card, listener2.fragment);
                            }
                            return;
                        }
                    }
                    else {
                        this.card.setHiddenShown(!this.card.isHiddenShown());
                        this.adapter.notifyItemChanged(e3);
                    }
                }
        }
    }
}

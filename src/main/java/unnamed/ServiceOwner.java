/*
 * Adapter of the card list. Every card gets a row with its name, masked number and balance;
 * digital cards also get their full number and CVV, masked until a PIN check reveals them (see
 * CardClickListener). A touch on the drag handle starts moving the row (TouchActionListener).
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;

public final class ServiceOwner extends RecyclerAdapterBase {
    private static final int TYPE_CARD = 0;
    private static final int TYPE_DIGITAL = 1;

    public final Context context;
    public final XMap xMap;
    public final PreferenceManager settings;
    public final ArrayList<Card> cards;
    public CardActionListener cardDetailsListener;
    public CardActionListener cardDialogListener;
    public CardActionListener pinCheckHandler;
    public ItemTouchHelper dragHelper;

    public ServiceOwner(Context context, XMap xMap, PreferenceManager settings, ArrayList<Card> cards) {
        this.context = context;
        this.xMap = xMap;
        this.settings = settings;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // "1".equals also takes a null isDigital, which then counts as a plain card.
        return "1".equals(cards.get(position).isDigital()) ? TYPE_DIGITAL : TYPE_CARD;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_row, parent, false);
        // Both types inflate item_card_row and differ only in holder class; onBindViewHolder casts
        // every holder to CardItemViewHolder, so CardDetailsViewHolder has to be one.
        return viewType == TYPE_DIGITAL ? new CardDetailsViewHolder(view) : new CardItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        Card card = cards.get(position);
        CardItemViewHolder holder = (CardItemViewHolder) viewHolder;
        String id = card.getId() == null ? "" : card.getId();
        // Keeps the last four characters of the id: "ABCD1234" shows as "**** **** **** 1234", an
        // id of four or fewer characters is shown whole, and a null id gives an empty tail.
        String lastDigits = id.length() > 4 ? id.substring(id.length() - 4) : id;
        holder.name.setText(card.getType() + " " + (card.getDescription() == null ? "" : card.getDescription()));
        holder.number.setText("**** **** **** " + lastDigits);
        // A null limit shows as "0.0", followed by a space and the symbol XMap gives for the
        // card's currency.
        holder.balance.setText((card.getLimit() == null ? "0.0" : card.getLimit()) + " " + xMap.getCurrencySymbol(context, card.getCurrency()));
        // CardClickListener gets 0 for the whole row here, and 1 for the number view and 2 for the
        // CVV view below, each with the holder, the card and this adapter.
        holder.itemView.setOnClickListener(new CardClickListener(holder, card, this, 0));
        holder.dragHandle.setOnTouchListener(new TouchActionListener(this, holder, 0));
        if (holder instanceof CardDetailsViewHolder) {
            CardDetailsViewHolder details = (CardDetailsViewHolder) holder;
            details.showNumber.setVisibility(View.VISIBLE);
            details.cvv.setVisibility(View.VISIBLE);
            // Reveal state lives on the Card, not on the holder, so a recycled row shows the full
            // id or the placeholder text from card.isHiddenShown(); the CVV is shown only when its
            // flag is set and a CVV is present.
            details.showNumber.setText(card.isHiddenShown() ? id : context.getString(R.string.cards_show_number));
            details.cvv.setText(card.isCvvHidenShown() && card.getCvv() != null ? card.getCvv() : context.getString(R.string.cards_show_cvv));
            details.showNumber.setOnClickListener(new CardClickListener(details, card, this, 1));
            details.cvv.setOnClickListener(new CardClickListener(details, card, this, 2));
        }
    }

    /** Moves a dragged row to its new place. */
    public void moveCard(int from, int to) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), return without change; both
        // indexes must still be below cards.size() or the list calls throw.
        if (from < 0 || to < 0) {
            return;
        }
        // Removes, then inserts: for [A,B,C,D,E], moving 1 to 3 gives [A,C,D,B,E], the same shift
        // that notifyItemMoved(1, 3) reports to the list.
        cards.add(to, cards.remove(from));
        notifyItemMoved(from, to);
    }
}

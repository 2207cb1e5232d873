/*
 * Row of a card in the card list: name, masked number, balance and the drag handle.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CardItemViewHolder extends ViewHolderBase {
    public final TextView name;
    public final TextView number;
    public final TextView balance;
    public final ImageView dragHandle;

    public CardItemViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.textCardRowName);
        number = view.findViewById(R.id.textCardRowNumber);
        balance = view.findViewById(R.id.textCardRowBalance);
        dragHandle = view.findViewById(R.id.imageCardRowDrag);
    }

    /** The row's position in the list, or -1 while it is being laid out anew. */
    public final int currentPosition() {
        return getAdapterPosition();
    }
}

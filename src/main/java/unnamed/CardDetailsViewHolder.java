/*
 * Row of a digital card in the card list: the card row plus the full number and the CVV, each
 * shown after a PIN check.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

import android.view.View;
import android.widget.TextView;

public final class CardDetailsViewHolder extends CardItemViewHolder {
    public final TextView showNumber;
    public final TextView cvv;

    public CardDetailsViewHolder(View view) {
        super(view);
        showNumber = view.findViewById(R.id.textCardRowShowNumber);
        cvv = view.findViewById(R.id.textCardRowCvv);
    }
}

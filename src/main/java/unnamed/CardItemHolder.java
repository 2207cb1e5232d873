/*
 * View holder carrying a mutable CardView field that the constructor leaves unset.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardItemHolder extends ViewHolderBase {

	public CardView cardView;

	public CardItemHolder(View view) {
		super(view);
	}
}

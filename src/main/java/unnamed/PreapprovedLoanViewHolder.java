/*
 * Holder of the dashboard's pre-approved loan offer; ProductListAdapter sets its views after
 * inflating the row. Closing the offer collapses cardView and then hides preApprovedLoanLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PreapprovedLoanViewHolder extends ViewHolderBase {
    public CardView cardView;
    public RelativeLayout buttonContainer;
    public TextView title;
    public TextView subtitle;
    public LinearLayout actionButton;
    public ImageView icon;
    public TextView amount;
    public ImageView closeButton;
    public View preApprovedLoanLayout;

    public PreapprovedLoanViewHolder(View view) {
        super(view);
    }
}

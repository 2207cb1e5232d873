/*
 * View holder that looks up a balance category row's title, subtitle and value texts and its
 * actions container once, at construction, so later binding reuses the references.
 */
package unnamed;

import unnamed.ViewHolderBase;
import am.ardshin.mobile.modern.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BalanceCategoryViewHolder extends ViewHolderBase {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final LinearLayout actionsContainer;
    public BalanceCategoryViewHolder(View itemView) {
        super(itemView);

        // Each lookup assumes the layout holds a view of the stated type under this id. A view of
        // the wrong type fails the cast, and a missing id leaves the field null.
        View findViewById = itemView.findViewById(R.id.balance_category_title_text);
        TextView findViewById1 = ((TextView) findViewById);

        this.titleText = findViewById1;


        View findViewById2 = itemView.findViewById(R.id.balance_category_subtitle_text);
        TextView findViewById3 = (TextView) findViewById2;

        this.subtitleText = findViewById3;

        View findViewById4 = itemView.findViewById(R.id.balance_category_value_text);
        TextView findViewById5 = (TextView) findViewById4;

        this.valueText = findViewById5;

        View findViewById6 = itemView.findViewById(R.id.balance_category_actions_container);
        LinearLayout findViewById7 = (LinearLayout) findViewById6;

        this.actionsContainer = findViewById7;
    }
}

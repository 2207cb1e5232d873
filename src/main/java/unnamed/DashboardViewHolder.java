/*
 * Holder of a dashboard product row (cards, accounts, loans, deposits, depo, confirmations,
 * applications): the header with the group's icon, name, count badge and plus icon, a spinner
 * while the row loads, and the two containers that DashboardBinder fills with the products
 * (stacked card images, or flat rows).
 */
package unnamed;

import am.ardshin.mobile.modern.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DashboardViewHolder extends ViewHolderBase {
    public final View rootView;
    public final View header;
    public final View iconBackground;
    public final ImageView productIcon;
    public final TextView productName;
    public final View numberContainer;
    public final TextView numberText;
    public final View badge;
    public final ImageView plusIcon;
    public final ProgressBar progress;
    public final RelativeLayout cardsLayout;
    public final LinearLayout detailsGroup;

    public DashboardViewHolder(View view) {
        super(view);
        rootView = view;
        header = view.findViewById(R.id.dashboardHeader);
        iconBackground = view.findViewById(R.id.dashboardIconBackground);
        productIcon = view.findViewById(R.id.dashboardProductIcon);
        productName = view.findViewById(R.id.dashboardProductName);
        numberContainer = view.findViewById(R.id.dashboardNumberContainer);
        numberText = view.findViewById(R.id.dashboardNumberText);
        badge = view.findViewById(R.id.dashboardBadge);
        plusIcon = view.findViewById(R.id.dashboardPlusIcon);
        progress = view.findViewById(R.id.dashboardProgress);
        cardsLayout = view.findViewById(R.id.dashboardCardsLayout);
        detailsGroup = view.findViewById(R.id.dashboardDetailsGroup);
    }
}

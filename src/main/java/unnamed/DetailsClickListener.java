/*
 * Taps on the product details screen, by kind: 0 the enforcement (DAHK) row, 1 the product
 * description (copies the account number with its details), 2 the copy button (copies the
 * account number), 3 the savings goal card.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;

import android.view.View;

public final class DetailsClickListener implements View.OnClickListener {
    public final FragmentProductDetails details;
    public final int kind;

    public DetailsClickListener(FragmentProductDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentProductDetails.onDahkClick(details, view);
                return;
            case 1:
                FragmentProductDetails.onCopyAccountDetailClick(details, view);
                return;
            case 2:
                FragmentProductDetails.onCopyAccountClick(details, view);
                return;
            default:
                FragmentProductDetails.onGoalClick(details, view);
        }
    }
}

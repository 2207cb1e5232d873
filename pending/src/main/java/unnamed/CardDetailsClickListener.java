/*
 * Routes clicks from several card-detail buttons to static handlers on FragmentCardDetails. Each
 * button gets its own instance, and the index given at construction picks the handler. The
 * fragment and the clicked view are passed through unchanged.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails;

import android.view.View;

public final class CardDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final FragmentCardDetails details;

    public CardDetailsClickListener(FragmentCardDetails details, int index) {
        this.index = index;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FragmentCardDetails details = this.details;
        // Indexes 0 to 7 each select a dedicated handler. Any other value, for example 8 or -1,
        // falls through to onCardActionClick, so a new index only needs a case here if it needs
        // different handling.
        switch (index) {
            case 0:
                FragmentCardDetails.onDhkInfoClick(details, view);
                break;
            case 1:
                FragmentCardDetails.onCopyCardNumberClick(details, view);
                break;
            case 2:
                FragmentCardDetails.onToggleCardNumberClick(details, view);
                break;
            case 3:
                FragmentCardDetails.onCvvToggleClick(details, view);
                break;
            case 4:
                FragmentCardDetails.onOtherProductButtonClick(details, view);
                break;
            case 5:
                FragmentCardDetails.onGooglePayClick(details, view);
                break;
            case 6:
                FragmentCardDetails.onUnblockCardClick(details, view);
                break;
            case 7:
                FragmentCardDetails.onUnblockAttachedClick(details, view);
                break;
            default:
                FragmentCardDetails.onCardActionClick(details, view);
                break;
        }
    }
}

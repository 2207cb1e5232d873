/*
 * Timer callback that lays out the card detail screen. It sets the card height from the card width
 * and pushes the content down by half that height. It then stores the scroll area's minimum and
 * maximum heights on the fragment and animates the scroll area to the minimum.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails;
import am.ardshin.mobile.modern.util.XTimer;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

public final class CardDetailsLayoutAnimator implements XTimer.TimerHandlerInterface {
    public final FragmentCardDetails fragment;

    public CardDetailsLayoutAnimator(FragmentCardDetails fragmentCardDetails) {
        this.fragment = fragmentCardDetails;
    }

    @Override
    public final void complete() {
        FragmentCardDetails fragmentCardDetails = this.fragment;
        // Height follows the card's width-to-height ratio.
        fragmentCardDetails.getBinding().cardView.getLayoutParams().height = MathHelper.roundToInt(((double) fragmentCardDetails.getBinding().cardView.getWidth()) / 1.57d);
        int i = fragmentCardDetails.getBinding().cardView.getLayoutParams().height;
        fragmentCardDetails.getBinding().cardView.invalidate();
        // Half the card height becomes the content's top margin. For example, a card 628 px wide
        // gets a height of 400 and a margin of 200.
        int i2 = i / 2;
        ViewGroup.LayoutParams layoutParams = fragmentCardDetails.getBinding().contentLayout.getLayoutParams();
        layoutParams.getClass();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
        layoutParams2.setMargins(0, i2, 0, 0);
        fragmentCardDetails.getBinding().contentLayout.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = fragmentCardDetails.getBinding().scrollLayout.getLayoutParams();
        // The minimum subtracts the top panel, 2.5 times the margin and, two lines below, the
        // bottom panel. With root 2000, top 300, margin 200 and bottom 200 it is 2000-300-500-200
        // = 1000. The maximum leaves room only for the header.
        fragmentCardDetails.mScrollMinHeight = (fragmentCardDetails.getBinding().rootLayout.getHeight() - fragmentCardDetails.getBinding().topPanel.getHeight()) - ((int) (((double) i2) * 2.5d));
        fragmentCardDetails.mScrollMaxHeight = fragmentCardDetails.getBinding().rootLayout.getHeight() - fragmentCardDetails.getBinding().headerPanel.getHeight();
        fragmentCardDetails.mScrollMinHeight -= fragmentCardDetails.getBinding().bottomPanel.getHeight();
        // Animates from the scroll layout's current height to the minimum over 100 ms.
        ValueAnimator ofInt = ValueAnimator.ofInt(fragmentCardDetails.getBinding().scrollLayout.getHeight(), fragmentCardDetails.mScrollMinHeight);
        ofInt.setDuration(100L);
        ofInt.addUpdateListener(new ScrollHeightUpdateListener(layoutParams3, fragmentCardDetails, 1));
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.start();
    }
}

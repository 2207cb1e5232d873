/*
 * Timer completion handler that finishes laying out the card details screen once view sizes are
 * known. It sets the card's height from its width and pushes the details container down by half
 * that height. It then stores the scroll view's minimum and maximum heights on the fragment and
 * animates the scroll view from its current height to the minimum over 100 ms.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails;
import am.ardshin.mobile.modern.util.XTimer;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

public final class CardDetailsTimerHandler implements XTimer.TimerHandlerInterface {
    public final FragmentCardDetails fragment;

    public CardDetailsTimerHandler(FragmentCardDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void complete() {
        int[] heights = new int[2];
        FragmentCardDetails f = this.fragment;
        // Card height follows its width at a ratio of 1.57
        f.getBinding().cardView.getLayoutParams().height = BaseFileHelper.roundToInt((double) f.getBinding().cardView.getWidth() / 1.57);
        // For example, a card 314 px wide gets a height of round(314 / 1.57) = 200, so the details
        // top margin is 100.
        int halfCardHeight = f.getBinding().cardView.getLayoutParams().height / 2;
        ViewGroup.LayoutParams detailsParams = f.getBinding().detailsContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (RelativeLayout.LayoutParams) detailsParams;
        marginParams.setMargins(0, halfCardHeight, 0, 0);
        f.getBinding().detailsContainer.setLayoutParams(marginParams);
        ViewGroup.LayoutParams scrollParams = f.getBinding().scrollView.getLayoutParams();
        // The minimum is the root height less the bottom panel, 2.5 half-card heights and, below,
        // the footer: root 1600, panel 200, half-card 100 and footer 50 give 1600 − 200 − 250 − 50
        // = 1100.
        f.mScrollMinHeight = f.getBinding().rootLayout.getHeight() - f.getBinding().bottomPanel.getHeight() - (int) (2.5D * (double) halfCardHeight);
        f.mScrollMaxHeight = f.getBinding().rootLayout.getHeight() - f.getBinding().headerView.getHeight();
        f.mScrollMinHeight -= f.getBinding().footerView.getHeight();
        heights[0] = f.getBinding().scrollView.getHeight();
        heights[1] = f.mScrollMinHeight;
        ValueAnimator animator = ValueAnimator.ofInt(heights);
        animator.setDuration(100L);
        animator.addUpdateListener(new ScrollHeightUpdateListener(scrollParams, f, 0));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();

    }
}

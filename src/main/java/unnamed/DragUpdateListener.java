/*
 * Applies each frame of the product details panel's first animation, down to its least height, as
 * the panel's height.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams params;
    public final FragmentProductDetails details;
    public final int kind;

    public DragUpdateListener(ViewGroup.LayoutParams params, FragmentProductDetails details, int kind) {
        this.params = params;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        FragmentProductDetails.onHeightAnimationUpdate(params, details, animator);
    }
}

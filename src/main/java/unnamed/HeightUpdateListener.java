/*
 * Applies each frame of the product details panel's snap animation as the panel's height: kind 0
 * while it opens to its full height, kind 1 while it closes to its least.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams params;
    public final FragmentProductDetails details;
    public final int kind;

    public HeightUpdateListener(ViewGroup.LayoutParams params, FragmentProductDetails details, int kind) {
        this.params = params;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 0) {
            FragmentProductDetails.onHeightAnimationUpdate(params, details, animator);
        } else {
            FragmentProductDetails.onHeightAnimationEndUpdate(params, details, animator);
        }
    }
}

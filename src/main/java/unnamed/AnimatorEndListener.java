/*
 * Marks the product details panel as moving while its snap animation runs (kind 0 towards the
 * full height, kind 1 towards the least), so that no second snap starts meanwhile.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final FragmentProductDetails details;
    public final int kind;

    public AnimatorEndListener(FragmentProductDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        details.mIsAnimRunning = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        details.mIsAnimRunning = false;
    }
}

/*
 * Animation step of the inline error's fade (kind 5): the view takes the animated alpha.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XErrorInline;

import android.animation.ValueAnimator;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final XErrorInline view;
    public final int kind;

    public FadeUpdateListener(XErrorInline view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.setAlpha((Float) animator.getAnimatedValue());
    }
}

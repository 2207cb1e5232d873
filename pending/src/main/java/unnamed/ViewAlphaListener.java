/*
 * Animation listener that manages a view's alpha and layer type around a fade. While the animation
 * runs, a view with overlapping rendering gets a hardware layer, which is removed at the end. The
 * end and cancel paths set alpha back to 1. storeAlpha and clearStoredAlpha keep the alpha from
 * before the transition in a view tag.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAlphaListener extends AnimatorListenerAdapter implements TransitionCallback {

    public boolean layerTypeChanged = false;
    public final View view;

    public ViewAlphaListener(View view) {
        this.view = view;
    }

    @Override
    public final void clearStoredAlpha() {
        this.view.setTag(R.id.clear_stored_alpha, null);
    }

    @Override
    public final void onTransitionEnd(Transition2 transition2) {
    }

    @Override
    public final void onTransitionPause(Transition2 transition2) {
    }

    @Override
    public final void onTransitionResume(Transition2 transition2) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onTransitionStart(Transition2 transition2) {
    }

    @Override
    public final void storeAlpha() {
        View view = this.view;
        // Visibility 0 is View.VISIBLE, so a hidden view stores alpha 0.
        view.setTag(R.id.clear_stored_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewAlphaHelper.impl.getAlpha(view) : 0.0f));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlphaHelper.impl.setAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // Only a layer this listener set is reverted; a layer chosen elsewhere is kept.
        if (this.layerTypeChanged) {
            this.view.setLayerType(0, null);
        }
        // When z is true, the alpha is left as the animation set it.
        if (z) {
            return;
        }
        Utf8Utils utf8Utils = ViewAlphaHelper.impl;
        View view = this.view;
        utf8Utils.setAlpha(view, 1.0f);
        utf8Utils.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Layer type 0 is LAYER_TYPE_NONE and 2 is LAYER_TYPE_HARDWARE. The layer is added only
        // when the view has overlapping content and no layer of its own.
        if (this.view.hasOverlappingRendering() && this.view.getLayerType() == 0) {
            this.layerTypeChanged = true;
            this.view.setLayerType(2, null);
        }
    }
}

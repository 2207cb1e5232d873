/*
 * Finishes an ActionBarController animation, with kind choosing between two endings. Kind 0 fully
 * tears down the hidden container; every other kind only clears the running animation and asks for
 * a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AnimationEndTask extends AnimationEndAdapter {
    public final int kind;

    public final ActionBarController owner;

    public AnimationEndTask(ActionBarController owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        int n = this.kind;
        ActionBarController controller = this.owner;
        switch (n) {
            case 0:
                // Translations are reset only when content animations are enabled and a content
                // view exists; the container's visibility and transition flag change in every
                // case.
                if (controller.contentAnimationsEnabled) {
                    View view = controller.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        controller.containerView.setTranslationY(0.0f);
                    }
                }
                controller.containerView.setVisibility(8);
                controller.containerView.setTransitioning(false);
                controller.currentAnimation = null;
                // The pending callback gets onDestroyActionMode once, then both pending fields are
                // cleared so that a later animation end does not call it again.
                ClientAccountsCallback callback = controller.pendingModeCallback;
                if (callback != null) {
                    callback.onDestroyActionMode(controller.pendingActionMode);
                    controller.pendingActionMode = null;
                    controller.pendingModeCallback = null;
                }
                View view2 = controller.overlayLayout;
                if (view2 != null) {
                    WeakHashMap weakHashMap = b25.a;
                    view2.requestApplyInsets();
                }
                return;
            default:
                // Clearing currentAnimation before requestLayout leaves the controller free to
                // start another animation.
                controller.currentAnimation = null;
                controller.containerView.requestLayout();
                return;
        }
    }
}

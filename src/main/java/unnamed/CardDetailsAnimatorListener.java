/*
 * Keeps FragmentCardDetails position flags in step with an animation. Start marks it running. End
 * clears running and records top for mode 0, or bottom for any other mode. Cancel and repeat
 * change nothing.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails;

import android.animation.Animator;

public final class CardDetailsAnimatorListener implements Animator.AnimatorListener {
    public final FragmentCardDetails details;
    /**
     * 0 ends with mIsInTop true and mIsInBottom false; any other value sets the reverse.
     */
    public final int mode;

    public CardDetailsAnimatorListener(FragmentCardDetails fragment, int i) {
        this.mode = i;
        this.details = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Both position flags are written together, so exactly one is true after any end.
                this.details.mIsInBottom = false;
                this.details.mIsInTop = true;
                this.details.mIsAnimRunning = false;
                return;
            default:
                this.details.mIsInBottom = true;
                this.details.mIsInTop = false;
                this.details.mIsAnimRunning = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.details.mIsAnimRunning = true;
                return;
            default:
                this.details.mIsAnimRunning = true;
                return;
        }
    }
}

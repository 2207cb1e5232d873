/*
 * Keeps a view's visibility and its parent's state in step with a transition and the animator that
 * runs it. The parent's state is switched on at construction and on resume and off on pause and at
 * the end, always through setParentVisibility, so repeated requests collapse to changes. The view
 * is made visible (0, View.VISIBLE) on resume or reverse start and set to the target visibility on
 * pause or forward end. Once onAnimationCancel has run, pause, resume and end no longer change the
 * view's visibility but still switch the parent state off.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionListener
extends AnimatorListenerAdapter
implements TransitionCallback {
    /**
     * Last state passed to applyState; it starts false, so the constructor's true request always
     * goes through when a parent exists.
     */
    public boolean visible;
    public boolean cancelled;
    public final View view;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean transitionsAllowed;

    public ViewTransitionListener(final View view, final int visibility) {
        this.cancelled = false;
        this.view = view;
        this.visibility = visibility;
        // The parent is captured once; the cast throws ClassCastException if the parent is not a
        // ViewGroup, and a view without a parent leaves it null, which disables parent updates and
        // invalidation.
        this.parent = (ViewGroup)view.getParent();
        this.transitionsAllowed = true;
        this.setParentVisibility(true);
    }

    @Override
    public final void onTransitionStart(final Transition2 transition) {
    }

    @Override
    public final void onTransitionPause() {
        this.setParentVisibility(false);
        if (!this.cancelled) {
            ViewVisibilityUtils.setTransitionVisibility(this.view, this.visibility);
        }
    }

    @Override
    public final void onTransitionEnd(final Transition2 transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        this.setParentVisibility(true);
        if (!this.cancelled) {
            ViewVisibilityUtils.setTransitionVisibility(this.view, 0);
        }
    }

    @Override
    public final void onTransitionCancel(final Transition2 transition) {
    }

    public final void setParentVisibility(final boolean b) {
        // Skips the call when the requested state equals visible, so pause followed by end calls
        // applyState only once with false.
        if (this.transitionsAllowed && this.visible != b && this.parent != null) {
            ViewGroupHelper.applyState(this.parent, this.visible = b);
        }
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(final Animator animator, final boolean b) {
        // b is the animator's reverse flag; a reversed end leaves both the view and the parent
        // state untouched.
        if (!b) {
            if (!this.cancelled) {
                ViewVisibilityUtils.setTransitionVisibility(this.view, this.visibility);
                if (this.parent != null) {
                    this.parent.invalidate();
                }
            }
            this.setParentVisibility(false);
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public void onAnimationStart(final Animator animator, final boolean b) {
        if (b) {
            ViewVisibilityUtils.setTransitionVisibility(this.view, 0);
            if (this.parent != null) {
                this.parent.invalidate();
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        if (!this.cancelled) {
            ViewVisibilityUtils.setTransitionVisibility(this.view, this.visibility);
            if (this.parent != null) {
                this.parent.invalidate();
            }
        }
        this.setParentVisibility(false);
    }
}

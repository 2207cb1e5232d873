/*
 * Forwards alpha, vertical translation, duration, cancel and end-listener calls to a view's
 * ViewPropertyAnimator through a weak reference. Each call first looks the view up again and
 * silently does nothing once it has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAlphaAnimator {
    /**
     * Weak so that holding this animator does not keep a detached view alive.
     */
    public final WeakReference viewRef;

    public ViewAlphaAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setAnimationListener(ViewAnimationEndListener viewAnimationEndListener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (viewAnimationEndListener != null) {
                // The wrapper gets the view as well as the end listener, and passing null clears
                // any listener set before.
                view.animate().setListener(new ViewAnimationListener(viewAnimationEndListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}

/*
 * Picks a window insets animation implementation by platform level: API 30 and above wraps the
 * platform animation, while older releases use ImplBase with the same type mask, interpolator and
 * duration.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InsetsAnimationCompat {
    public InsetsAnimationImpl impl;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ImplApi30(AnimationFactory.newWindowInsetsAnimation(typeMask, interpolator, durationMillis));
            return;
        }
        this.impl = new ImplBase(typeMask, interpolator, durationMillis);
    }

    public static void setCallback(View view, BoundItemBase callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the platform delivers the callbacks itself, so only an adapter is
            // needed.
            view.setWindowInsetsAnimationCallback(new WindowInsetsAnimationCallbackAdapter(callback));
            return;
        }
        PathInterpolator interpolator = ImplBase.DEFAULT_INTERPOLATOR;
        ViewInsetsListener viewInsetsListener = new ViewInsetsListener(view, callback);
        // Below API 30 the listener is stored in a view tag, and it is installed as the view's
        // insets listener only when no user insets listener is stored in its tag on the view.
        view.setTag(R.id.tag_window_insets_animation_callback, viewInsetsListener);
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(viewInsetsListener);
        }
    }
}

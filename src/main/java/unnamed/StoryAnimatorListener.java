/*
 * End of the inline error's fade: the faded view is hidden, taking no room (mode 0) or keeping its
 * room (any other mode), and its alpha is reset for the next error.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XErrorInline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class StoryAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final XErrorInline view;

    public StoryAnimatorListener(int mode, XErrorInline view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(mode == 0 ? View.GONE : View.INVISIBLE);
        view.setAlpha(1.0f);
    }
}

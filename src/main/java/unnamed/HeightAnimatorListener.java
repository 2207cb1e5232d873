/*
 * Turns each frame of a ValueAnimator into the height of the owner's rowLayout, so a settings row
 * grows or shrinks while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SettingsViewHolder owner;

    public HeightAnimatorListener(SettingsViewHolder settingsViewHolder, int i) {
        this.mode = i;
        this.owner = settingsViewHolder;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        SettingsViewHolder owner = this.owner;
        switch (mode) {
            case 0: {
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Integer values, e.g. from ValueAnimator.ofInt; a null
                // value fails at getClass, and any other type fails at this cast.
                int height = (Integer) animatedValue;
                View rowLayout = owner.rowLayout;
                ViewGroup.LayoutParams layoutParams = rowLayout.getLayoutParams();
                layoutParams.height = height;
                // Setting the params object back is what makes the view request a new layout;
                // changing height alone would not resize the row on screen.
                rowLayout.setLayoutParams(layoutParams);
                return;
            }
            default: {
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                int height = (Integer) animatedValue;
                View rowLayout = owner.rowLayout;
                ViewGroup.LayoutParams layoutParams = rowLayout.getLayoutParams();
                layoutParams.height = height;
                rowLayout.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}

/*
 * Builds animators that share an accelerate-then-decelerate easing. Each integer animator reports
 * its updates to a ValueUpdateListener bound to this helper and a state value, so one helper can
 * drive several animators, each tagged with its own state value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimationHelper extends AnimationBase {
    public int cycles;
    public AnimationTarget target;
    public int fromValue;
    public int toValue;
    public int stepCount;
    public int lastState;

    @Override
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Animates an int from startValue to endValue over duration milliseconds; for 0 to 100 over
     * 300, updates arrive as eased ints between those bounds.
     */
    public final ValueAnimator createValueAnimator(int startValue, int endValue, long duration, int stateValue) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueUpdateListener(this, stateValue));
        return valueAnimator;
    }

    public AnimationHelper(UpdateListener getCurrentState) {
        super(getCurrentState);
    }
}

/*
 * Builds and scrubs a two-stage circle animation. update stores the center, radius and inverted
 * flag, writes the horizontal extent into bounds, and replaces animator with an AnimatorSet that
 * plays two half-duration int animators in sequence, both feeding the shared bounds through
 * BoundsAnimatorListener. seekFraction then positions that set by hand, so update must run first;
 * while animator is null, seeking does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.List;

public class CircleAnimator extends TimedAnimation {

    public int centerX;
    public int centerY;
    public int radius;
    public boolean inverted;
    public final CircleBounds bounds = new CircleBounds();

    public CircleAnimator(EglSurfaceHolder holder) {
        super(holder);
    }

    @Override public final Animator createAnimator() {
        AnimatorSet animator = new AnimatorSet();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    /**
     * The minus and plus sides of each axis swap when inverted. For center (100, 50) and radius 20
     * this passes (80, 30, 120, 70), or (120, 70, 80, 30) when inverted.
     */
    public final IntTuple computeRects(boolean inverted) {
        int l, r, t, b;
        if (inverted) {
            l = centerX + radius;
            r = centerX - radius;
            t = centerY + radius;
            b = centerY - radius;
        } else {
            l = centerX - radius;
            r = centerX + radius;
            t = centerY - radius;
            b = centerY + radius;
        }
        return new IntTuple(l, t, r, b, 1);
    }

    /**
     * The bounds parameter shadows the field. update passes the field, so both stages write into
     * one CircleBounds, and useBottom goes to the listener unchanged.
     */
    public final ValueAnimator createValueAnimator(int start, int end, long duration, boolean useBottom, CircleBounds bounds) {
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.setDuration(duration);
        va.addUpdateListener(new BoundsAnimatorListener(this, bounds, useBottom));
        return va;
    }

    public CircleAnimator setDuration(long duration) {
        updateDuration(duration);
        return this;
    }

    public TimedAnimation setProgress(float progress) {
        return seekFraction(progress);
    }

    public CircleAnimator seekFraction(float progress) {
        Animator active = animator;
        if (active == null) {
            return this;
        }

        // With a 1000 ms duration and progress 0.7 this is 700, so two 500 ms children receive 500
        // and then 200.
        long remaining = (long) (progress * animationDuration);

        // Spread the elapsed time over the sequential child animators
        AnimatorSet set = (AnimatorSet) active;
        List<Animator> children = set.getChildAnimations();
        for (Animator item : children) {
            ValueAnimator current = (ValueAnimator) item;
            long duration = current.getDuration();
            // A child never receives more than its own duration, so later children stay at 0 until
            // the earlier ones are complete.
            long playTime = Math.min(duration, remaining);

            current.setCurrentPlayTime(playTime);
            remaining -= playTime;
        }

        return this;
    }

    public CircleAnimator update(int centerX, int centerY, int radius, boolean inverted) {
        // If nothing changed, the current animator and its position are kept.
        if (this.centerX == centerX && this.centerY == centerY && this.radius == radius && this.inverted == inverted) {
            return this;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animator = animatorSet;

        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.inverted = inverted;

        CircleBounds bounds = this.bounds;
        bounds.start = centerX - radius;
        bounds.end = centerX + radius;

        IntTuple rects = computeRects(inverted);
        // An odd duration loses a millisecond: 1001 gives two 500 ms stages.
        long halfDuration = animationDuration / 2;
        ValueAnimator top = createValueAnimator(rects.first, rects.second, halfDuration, false, bounds);
        ValueAnimator bottom = createValueAnimator(rects.third, rects.fourth, halfDuration, true, bounds);

        AnimatorSet set = (AnimatorSet) animator;
        set.playSequentially(top, bottom);

        return this;
    }
}

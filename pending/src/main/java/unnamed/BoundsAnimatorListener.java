/*
 * Writes each animated integer into one edge of a shared Bounds, then notifies the animator's
 * listener, so separate animators can move the start and end edges independently.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class BoundsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleAnimator owner;

    public final Bounds bounds;

    public final boolean isStartEdge;

    public BoundsAnimatorListener(CircleAnimator circleAnimator, Bounds bounds, boolean isStartEdge) {
        this.owner = circleAnimator;
        this.bounds = bounds;
        this.isStartEdge = isStartEdge;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        CircleAnimator circleAnimator = owner;
        boolean inverted = circleAnimator.inverted;
        final boolean startEdge = isStartEdge;
        Bounds bounds = this.bounds;
        // The inverted flag swaps the edges. With inverted true, a start-edge listener writes
        // start; with it false, the same listener writes end. For example, value 40 on a
        // non-inverted start-edge animator sets bounds.end to 40.
        if (inverted) {
            if (startEdge) {
                bounds.start = intValue;
            } else {
                bounds.end = intValue;
            }
        } else if (startEdge) {
            bounds.end = intValue;
        } else {
            bounds.start = intValue;
        }
        BoundsUpdateListener listener = circleAnimator.listener;
        if (listener != null) {
            listener.onUpdate(bounds);
        }
    }
}

/*
 * Interpolator that forwards every call to owner.interpolator, which is read again on each call,
 * so replacing that field takes effect at once.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final InterpolatorOwner owner;

    public InterpolatorAdapter(InterpolatorOwner owner) {
        this.owner = owner;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return this.owner.interpolator.getInterpolation(f);
    }
}

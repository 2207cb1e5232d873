/*
 * Copies each new animator duration scale into the AnimationDriver held as the owner's target, so
 * later animations follow system changes.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public final void onChanged(float f) {
        ((AnimationDriver) this.owner.target).durationScale = f;
    }

    public DurationScaleListener(ClientAccountsCallback owner) {
        super();
        this.owner = owner;
    }

    public final ClientAccountsCallback owner;
}

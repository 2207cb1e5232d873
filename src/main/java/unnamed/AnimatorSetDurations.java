/*
 * Singleton whose single method returns getTotalDuration of the given AnimatorSet, so callers can
 * go through INSTANCE.
 */
package unnamed;

import android.animation.AnimatorSet;

/**
 * Reads the total duration of an {@link AnimatorSet}.
 */
public final class AnimatorSetDurations {

    public static final AnimatorSetDurations INSTANCE = new AnimatorSetDurations();

    public final long getTotalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}

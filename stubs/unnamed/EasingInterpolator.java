// Stand-in for the MPAndroidChart library's easing (not served): an ease-in-out curve for chart animations.
package unnamed;

import android.animation.TimeInterpolator;

public class EasingInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input < 0.5f ? 2f * input * input : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;
    }
}

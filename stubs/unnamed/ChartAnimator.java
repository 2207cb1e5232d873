// Stand-in for the MPAndroidChart library's animator (not served): phaseY (0..1) is how much of the chart is drawn; updateListener redraws the chart on each frame.
package unnamed;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = Math.max(0f, Math.min(1f, phaseY));
    }
}

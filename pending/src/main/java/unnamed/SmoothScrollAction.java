/*
 * Applies a queued RecyclerView scroll request once and then marks it consumed. The request is
 * either a jump to pendingPosition or a smooth scroll by targetX and targetY over duration, with
 * an optional interpolator.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int pendingPosition;

    public int targetY, targetX;

    public boolean pending;

    public int updateCount;
    public int duration;
    public BaseInterpolator interpolator;

    public final void performScroll(RecyclerView recyclerView) {
        // A non-negative position takes precedence over a pending smooth scroll and also clears
        // pending; -1 means no jump is queued.
        if (pendingPosition >= 0) {
            final int position = pendingPosition;
            pendingPosition = -1;
            recyclerView.S(position);
            pending = false;
        } else {
            if (pending) {
                final BaseInterpolator interpolator = this.interpolator;
                // A null interpolator still needs a duration of at least 1, so duration 0 with no
                // interpolator reaches the duration message.
                if (interpolator == null || duration >= 1) {
                    final int duration = this.duration;
                    if (duration >= 1) {
                        recyclerView.p0.c(targetX, targetY, duration, interpolator);

                        // Counts consecutive calls that issue a scroll and resets only on a call
                        // with nothing pending; the eleventh such call logs.
                        if (++updateCount > 10) {
                            Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                        }

                        pending = false;
                    } else {
                        ErrorUtils.throwIllegalStateText("Scroll duration must be a positive number");
                    }
                } else {
                    ErrorUtils.throwIllegalStateText("If you provide an interpolator, you must set a positive duration");
                }
            } else {
                updateCount = 0;
            }
        }
    }
}

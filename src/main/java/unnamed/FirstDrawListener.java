/*
 * Counts draw passes on a view tree by incrementing the E field of the given AppStartTrace each
 * time onDraw runs.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AppStartTrace trace;

    public FirstDrawListener(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override
    public final void onDraw() {
        this.trace.E++;
    }
}

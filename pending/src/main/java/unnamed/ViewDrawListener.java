/*
 * Turns each draw pass of view into deferred work: every onDraw builds a new DrawRunnable that
 * holds this listener and posts it via vz4.C().
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ActivityDrawListener host;
    public final View view;

    public ViewDrawListener(ActivityDrawListener host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        DrawRunnable runnable = new DrawRunnable(this, this, 7, false);
        vz4.C().post(runnable);
    }
}

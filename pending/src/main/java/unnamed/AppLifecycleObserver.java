/*
 * Forwards activity pause and resume events to a LifecycleTracker. All other lifecycle callbacks
 * do nothing beyond the argument checks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final LifecycleTracker tracker;

    public AppLifecycleObserver(LifecycleTracker lifecycleTracker) {
        // Fails with NullPointerException on a null tracker. The getClass calls in each callback
        // check their arguments the same way.
        lifecycleTracker.getClass();
        this.tracker = lifecycleTracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // Called for every activity, so with several activities the tracker sees each one pause.
        this.tracker.pause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.tracker.resume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}

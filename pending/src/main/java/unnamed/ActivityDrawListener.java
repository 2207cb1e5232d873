/*
 * Adds one draw listener to the decor view of each new argument, up to the point where attached is
 * set.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityDrawListener implements ActivityAttachListener {
    public volatile boolean attached;
    /**
     * Holds its members through weak keys, so registration does not keep them from being
     * collected.
     */
    public final Set<androidx.fragment.app.t> registeredActivities = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onActivityAttached(androidx.fragment.app.t activity) {
        // Returns early once attached is true, and for an object already in the set, since add
        // returns false for a duplicate; so at most one listener is added per object.
        if (this.attached || !this.registeredActivities.add(activity)) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new ViewDrawListener(this, decorView));
    }
}

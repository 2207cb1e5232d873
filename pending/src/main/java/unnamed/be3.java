/*
 * Keeps menu providers in a copy-on-write list and offers a selected menu item to each one in
 * turn. On removal it also detaches the lifecycle observer bound to that provider before running
 * the change callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered menu providers and runs the change callback whenever one is removed.
 */
public final class be3 {

    public final Runnable onChangedCallback;
    /**
     * Copy-on-write lets the loop in dispatchItemSelected iterate a snapshot, so providers removed
     * during the loop do not disturb it.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final HashMap providerMap = new HashMap();

    public be3(Runnable invalidateMenuRunnable) {
        onChangedCallback = invalidateMenuRunnable;
    }

    /**
     * Returns true as soon as one provider handles the selected item.
     */
    public final boolean dispatchItemSelected(MenuItem menu) {
        for (re3 provider : (CopyOnWriteArrayList<re3>) listeners) {
            // Each entry is cast to hn1, so any other re3 type in the list throws
            // ClassCastException.
            if (((hn1) provider).a.p(menu)) {
                return true;
            }
        }
        return false;
    }

    public final void removeProvider(re3 menu) {
        listeners.remove(menu);
        LifecycleBinding lifeCycleOwner = (LifecycleBinding) providerMap.remove(menu);
        if (lifeCycleOwner != null) {
            lifeCycleOwner.lifecycle.detach(lifeCycleOwner.observer);
            lifeCycleOwner.observer = null;
        }
        // Runs even when the provider was never registered or had no lifecycle binding.
        onChangedCallback.run();
    }

}

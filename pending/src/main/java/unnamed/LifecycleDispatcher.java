/*
 * Forwards onStart, onStop and onDestroy to every LifecycleListener in the set. The set is backed
 * by a WeakHashMap, so a listener that nothing else references can drop out without being removed.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleOwner2 {

    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        // Each callback loops over the collection returned by ResultKt.getSnapshot instead of the
        // live set. The weak set has no fixed order, so listeners must not rely on the order in
        // which they are called.
        Iterator iterator = ResultKt.getSnapshot(listeners).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            LifecycleListener listener = (LifecycleListener) next;
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator iterator = ResultKt.getSnapshot(listeners).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            LifecycleListener listener = (LifecycleListener) next;
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator iterator = ResultKt.getSnapshot(listeners).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            LifecycleListener listener = (LifecycleListener) next;
            listener.onDestroy();
        }
    }
}

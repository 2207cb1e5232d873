/*
 * On each background-state change, walks the values of k14.l while holding the k14 class lock, and
 * passes the new flag to each entry's c method.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

/** Forwards app background state changes to every instance registered in k14. */
public final class BackgroundStateDispatcher implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean inBackground) {
        Clock clock = k14.j;
        // Holding the class lock keeps the collection stable during iteration, provided its
        // writers also lock k14.class.
        synchronized (k14.class) {
            Collection<e61> values = k14.l.values();
            for (e61 instance : values) {
                instance.c(inBackground);
            }
        }
    }
}

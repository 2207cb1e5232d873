/*
 * Writes each value passed to c, cast to SessionConfig, into the shared AtomicReference, replacing
 * the previous one, and returns Unit.INSTANCE at once without suspending. Equality and hashCode go through
 * a(), which wraps the same reference in an o7, so two collectors match when those results are
 * equal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicFlowCollector implements o71, ol2 {

    public final AtomicReference ref;

    public AtomicFlowCollector(final AtomicReference ref) {
        this.ref = ref;
    }

    @Override
    public final fl2 a() {
        return new o7(ref);
    }

    @Override
    public final Object c(final Object value, final Continuation continuation) {
        final SessionConfig sessionConfig = (SessionConfig) value;
        this.ref.set(sessionConfig);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof o71 && o instanceof ol2 && this.a().equals(((ol2) o).a());
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}

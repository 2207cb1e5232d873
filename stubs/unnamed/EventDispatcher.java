// Stand-in for a decompiler-named library class: Firebase transport's event dispatcher (its store and work scheduler).
package unnamed;

public class EventDispatcher {
    /** Schedules the upload of a destination's events; this host has no backend, so nothing is uploaded. */
    public interface WorkScheduler {
        void schedule(TransportTarget target, int attempt, boolean force);
    }

    public final EventDatabaseStore eventStore;
    public final WorkScheduler workScheduler = (target, attempt, force) -> {
    };

    public EventDispatcher(EventDatabaseStore eventStore) {
        this.eventStore = eventStore;
    }
}

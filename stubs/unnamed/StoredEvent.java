// Stand-in for a decompiler-named library class: Firebase transport's persisted event (row id, destination, event).
package unnamed;

public final class StoredEvent {
    public final long id;
    public final Object context;
    public final EventRecord event;

    public StoredEvent(long id, Object context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}

// Stand-in for a decompiler-named library class: Firebase transport's destination of an event (backend, extras, priority).
package unnamed;

public class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportTarget(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same destination with another priority. */
    public TransportTarget withPriority(EventPriority priority) {
        return new TransportTarget(backendName, extras, priority);
    }
}

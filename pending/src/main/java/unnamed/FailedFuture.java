/*
 * Holds the Throwable that describes how a future failed. th.getClass() makes a null argument
 * throw NullPointerException straight away.
 */
package unnamed;

public final class FailedFuture {

    public final Throwable exception;

    static {
        new FailedFuture(new FailureException("Failure occurred while trying to finish a future.", 1));
    }

    public FailedFuture(Throwable th) {
        boolean z = QueueNode.enabled;
        th.getClass();
        this.exception = th;
    }
}

/*
 * Wraps a Runnable as a future built on FutureBase: run executes the task, and pendingToString
 * describes the task while the future is pending.
 */
package unnamed;

public final class RunnableListenableFuture extends FutureBase implements Runnable {
    public final Runnable task;

    public RunnableListenableFuture(Runnable task) {
        // null check
        task.getClass();
        this.task = task;
    }

    @Override
    public final String pendingToString() {
        String valueOf = String.valueOf(this.task);
        // Capacity is the task text plus the seven characters of "task=[" and "]".
        StringBuilder sb = new StringBuilder(valueOf.length() + 7);
        sb.append("task=[");
        sb.append(valueOf);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // The failure is recorded on the future before it is rethrown, so both the future and
            // the thread calling run see it; runtime exceptions and errors are rethrown unchanged.
            setException(th);
            Object marker = ThrowableSupport.marker;
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof Error) {
                throw (Error) th;
            }
            // checked throwables are rethrown unchecked
            UncheckedThrower.throwUnchecked(th);
        }
    }
}

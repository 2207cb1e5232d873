/*
 * Wraps an executor so that a task it rejects fails the given future with the
 * RejectedExecutionException instead of throwing to the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExceptionForwardingExecutor implements Executor {

    public final ResultFuture future;
    public final Executor delegate;

    public ExceptionForwardingExecutor(Executor executor, ResultFuture resultFuture) {
        this.delegate = executor;
        this.future = resultFuture;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}

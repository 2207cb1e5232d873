/*
 * A FutureTask whose done hook delivers the outcome in one of two ways, fixed by the constructor.
 * Mode 0 hands a TaskResult, or the failure wrapped in one, to a CompositionTask held in target.
 * Mode 1 posts the result to a BackgroundTask unless its taskInvoked flag is already set.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture
extends FutureTask {
    public final int mode;
    /**
     * The single-argument constructor leaves this null. A CompositionTask must be stored here
     * before the task finishes, or mode 0 throws a NullPointerException unless the task was
     * cancelled.
     */
    public Object target;

    public AsyncTaskFuture(BackgroundTask backgroundTask, WorkerCallable callable) {
        super(callable);
        this.mode = 1;
        this.target = backgroundTask;
    }

    public AsyncTaskFuture(Callable callable) {
        super(callable);
        this.mode = 0;
    }

    @Override
    public final void done() {
        switch (this.mode) {
            case 0:
                // Hand the outcome to the waiting task unless it was cancelled
                try {
                    if (!isCancelled()) {
                        try {
                            ((CompositionTask) this.target).setResult((TaskResult) this.get());
                        }
                        catch (InterruptedException | ExecutionException exception) {
                            ((CompositionTask) this.target).setResult(new TaskResult(exception));
                        }
                    }
                }
                finally {
                    // Cleared in every case, cancellation included, so the finished future no
                    // longer holds the task.
                    this.target = null;
                }
                return;
            default: {
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                AtomicBoolean atomicBoolean = backgroundTask.taskInvoked;
                try {
                    Object result = this.get();
                    // A set taskInvoked flag stops posting, both for a normal result and for the
                    // null posted on cancellation.
                    if (!atomicBoolean.get()) {
                        backgroundTask.postResult(result);
                    }
                }
                catch (InterruptedException interruptedException) {
                    // An interruption is only logged, and nothing is posted.
                    Log.w("AsyncTask", interruptedException);
                }
                catch (ExecutionException executionException) {
                    // A failure inside the callable is thrown again as a runtime exception that
                    // carries the original cause.
                    ThrowHelper.throwRuntimeWithMessage("An error occurred while executing doInBackground()", executionException.getCause());
                }
                catch (CancellationException cancellationException) {
                    if (!atomicBoolean.get()) {
                        backgroundTask.postResult(null);
                    }
                }
                catch (Throwable throwable) {
                    ThrowHelper.throwRuntimeWithMessage("An error occurred while executing doInBackground()", throwable);
                }
                return;
            }
        }
    }
}

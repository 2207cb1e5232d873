/*
 * Runs submitted work one item at a time, in submission order, on the wrapped executor by chaining
 * each new task onto the previous one with continueWithTask. lastTask is the shared tail of the
 * chain and is replaced under lock, so concurrent submitters still form a single chain. execute
 * bypasses the chain and hands the runnable straight to executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialTaskExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public Task lastTask;

    public SerialTaskExecutor(ExecutorService executor) {
        // The chain starts from an already completed task, so the first submission can start right
        // away.
        this.lastTask = Tasks.forResult(null);
        this.executor = executor;
    }

    public final Task submitRunnable(Runnable runnable) {
        synchronized (this.lock) {
            // The returned task also becomes the new tail, so the next submission is chained after
            // it.
            Task continueWithTask = this.lastTask.continueWithTask(this.executor, new h20(runnable, 8));
            this.lastTask = continueWithTask;
            return continueWithTask;
        }
    }

    public final Task submitCallable(Callable callable) {
        synchronized (this.lock) {
            Task continueWithTask = this.lastTask.continueWithTask(this.executor, new h20(callable, 7));
            this.lastTask = continueWithTask;
            return continueWithTask;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}

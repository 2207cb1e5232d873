/*
 * Holds the single result of an asynchronous computation and delivers it to success or failure
 * listeners. The constructors either run the callable at once or hand it to a shared executor
 * through an AsyncTaskFuture that points back to this task. setResult stores the result only once
 * and then notifies, directly when on the main looper or through a posted runnable otherwise.
 * Listener sets are guarded by this object's lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResultTask {
    public static Executor DEFAULT_EXECUTOR;
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public volatile TaskResult result = null;

    static {
        // A system property switches the executor used by all tasks once, during class
        // initialization.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            DEFAULT_EXECUTOR = new ResultMapper();
        } else {
            DEFAULT_EXECUTOR = Executors.newCachedThreadPool(new TaskThreadFactory());
        }
    }

    /**
     * When z is true the callable runs on the calling thread. Any Throwable it throws becomes a
     * failed result instead of propagating.
     */
    public ResultTask(Callable<TaskResult> callable, boolean z) {
        if (!z) {
            Executor executor = DEFAULT_EXECUTOR;
            AsyncTaskFuture asyncTaskFuture = new AsyncTaskFuture(callable);
            asyncTaskFuture.target = this;
            executor.execute(asyncTaskFuture);
            return;
        }
        try {
            setResult(callable.call());
        } catch (Throwable th) {
            setResult(new TaskResult(th));
        }
    }

    /**
     * A listener added after the task has failed is called at once with the stored exception. It
     * is still added to the set, and since the set is a LinkedHashSet, adding the same listener
     * twice keeps one entry.
     */
    public final synchronized void addFailureListener(ResultListener resultListener) {
        TaskResult taskResult = this.result;
        if (taskResult != null && taskResult.exception != null) {
            resultListener.onResult(taskResult.exception);
        }
        this.failureListeners.add(resultListener);
    }

    public final synchronized void addSuccessListener(ResultListener resultListener) {
        TaskResult taskResult = this.result;
        // Same rule for success: an already available value is delivered immediately.
        if (taskResult != null && taskResult.value != null) {
            resultListener.onResult(taskResult.value);
        }
        this.successListeners.add(resultListener);
    }

    public final void notifyListeners() {
        TaskResult taskResult = this.result;
        if (taskResult == null) {
            return;
        }
        // A non-null value means success. Otherwise the stored exception goes to the failure
        // listeners.
        Series series = taskResult.value;
        if (series != null) {
            synchronized (this) {
                // Listeners are copied before iteration, so a callback that adds a listener does
                // not disturb this loop.
                for (Object listener : new ArrayList(this.successListeners)) {
                    ((ResultListener) listener).onResult(series);
                }
            }
            return;
        }
        Throwable th = taskResult.exception;
        synchronized (this) {
            ArrayList arrayList = new ArrayList(this.failureListeners);
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ResultListener) it.next()).onResult(th);
                }
            } else {
                // With no failure listener registered, the error is only logged.
                DebugLog.warn("Lottie encountered an error but no failure listener was added:", th);
            }
        }
    }

    public final void setResult(TaskResult taskResult) {
        // Only the first result is stored. A later call reaches ErrorReporter.raise and never
        // overwrites it.
        if (this.result == null) {
            this.result = taskResult;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifyListeners();
                return;
            } else {
                // From a background thread, a runnable built with this task is posted to the main
                // looper's handler rather than notifying on the current thread.
                this.handler.post(new MapFragmentRunnable(this, 20));
                return;
            }
        }
        ErrorReporter.raise("A task may only be set once.");
    }

    /**
     * Creates a task that already holds a successful value. Listeners added later receive it right
     * away.
     */
    public ResultTask(Series series) {
        setResult(new TaskResult(series));
    }
}

/*
 * Blocks the caller until a Play services Task finishes or a time limit passes, then returns or
 * throws according to the task's final state. A latch is handed, with the value 20, to a
 * CallbackRunner continuation that runs on a private single-thread executor rather than on the
 * main thread. After the wait, only the task's own state decides the outcome.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService executor;

    static {
        AtomicLong atomicLong = new AtomicLong(1);
        NamingThreadFactory namingThreadFactory = new NamingThreadFactory(atomicLong, 1);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // One worker thread on an unbounded queue means continuations are queued rather than
        // rejected while the pool runs. DiscardPolicy only matters after shutdown, and the
        // unconfigurable wrapper stops callers from resizing the pool.
        executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, milliseconds, new LinkedBlockingQueue<Runnable>(), namingThreadFactory, discardPolicy));
        // Hands the executor to ExecutorShutdownHook when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownHook(executor, 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }

    // Waits a bounded time for the task; the wait is shorter on the main thread.
    public static void await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(executor, new CallbackRunner(countDownLatch, 20));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The latch's return value is ignored, so a task still running after 3000 or 4000 ms falls
        // through every check to TimeoutException. On success the result value is discarded.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        // Cancellation is checked before isComplete because a canceled Task also reports complete;
        // with the order swapped, a cancel would surface as IllegalStateException.
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}

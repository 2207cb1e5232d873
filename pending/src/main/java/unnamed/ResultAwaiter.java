/*
 * Settles a TaskCompletionSource when an operation finishes. A failure passes its exception
 * straight through. On success the preset result is set at once, or, when waitForWorker is true,
 * only after the worker has been started on a new thread and waited on for up to two seconds.
 * Because only the try* setters are used, a source that is already complete is left unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ResultAwaiter implements CompletionListener {

    public final WorkResult result;
    public final BackgroundJob worker;
    /**
     * When true, success is reported only after the worker's latch is released or the wait times
     * out.
     */
    public final boolean waitForWorker;
    public final TaskCompletionSource source;

    public ResultAwaiter(BackgroundJob worker, TaskCompletionSource source, boolean waitForWorker, WorkResult result) {
        this.worker = worker;
        this.source = source;
        this.waitForWorker = waitForWorker;
        this.result = result;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(Exception exc) {
        if (exc != null) {
            this.source.trySetException(exc);
        } else if (this.waitForWorker) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is handed to the new thread; the wait below ends when it is counted down
            // or when the time runs out.
            new Thread(new TaskRunnable(21, this.worker, countDownLatch)).start();
            ExecutorService executorService = TaskAwaiter.executor;
            // Waits up to two seconds for the worker, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                // 2,000,000,000 ns from now is the fixed deadline, and each interrupt recomputes
                // the remaining time, so repeated interrupts never extend the wait.
                long remaining = 2000000000L;
                long deadline = System.nanoTime() + remaining;
                while (true) {
                    try {
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch reached zero or the wait timed out, because the
            // return value of await is ignored.
            this.source.trySetResult(this.result);
        } else {
            this.source.trySetResult(this.result);
        }
    }
}

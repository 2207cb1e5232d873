/*
 * Wraps a ListenableFuture and forwards every Future call, every listener call and toString to it
 * unchanged. As a result, the wrapper reports exactly the wrapped future's state and results.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureWrapper extends ForwardingFuture {
    public final ListenableFuture future;

    public ListenableFutureWrapper(ListenableFuture listenableFuture) {
        // getClass() throws NullPointerException for a null future, so a wrapper never holds null
        // and the forwarding methods need no checks.
        listenableFuture.getClass();
        this.future = listenableFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancellation acts on the wrapped future itself, so anything else that holds that future
        // sees it cancelled too.
        return this.future.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}

/*
 * Runs a plain Callable or an AsyncValueCallable as Task2 work and pushes the outcome into
 * outputFuture, which is also the completer. Mode 1 comes from the Callable constructor and runs
 * on CallerThreadExecutor, setting the returned value. Mode 0 comes from the async constructor and
 * adopts the returned future. Failures and successes both clear outputFuture.task first, then
 * complete the output.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TransformFuture extends Task2 {
    public DeferredFuture completer;
    public Object callable;
    public final DeferredFuture outputFuture;
    public final Executor executor;
    public int mode;

    public TransformFuture(DeferredFuture outputFuture, Executor executor) {
        this.outputFuture = outputFuture;
        // Rejects a null executor with NullPointerException before it is stored.
        executor.getClass();
        this.executor = executor;
    }

    public TransformFuture(DeferredFuture outputFuture, AsyncValueCallable function, Executor executor) {
        this(outputFuture, executor);
        this.mode = 0;
        this.completer = outputFuture;
        function.getClass();
        this.callable = function;
    }

    public TransformFuture(DeferredFuture outputFuture, Callable callable) {
        this(outputFuture, CallerThreadExecutor.INSTANCE);
        this.mode = 1;
        this.completer = outputFuture;
        this.callable = callable;
    }

    @Override
    public final void onFailure(Throwable cause) {
        // An ExecutionException is unwrapped to its cause, and a CancellationException cancels the
        // output without interrupting it; any other throwable becomes the output's exception as it
        // is.
        DeferredFuture outputFuture = this.outputFuture;
        outputFuture.task = null;
        if (cause instanceof ExecutionException) {
            outputFuture.setException(((ExecutionException) cause).getCause());
        } else if (cause instanceof CancellationException) {
            outputFuture.cancel(false);
        } else {
            outputFuture.setException(cause);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        this.outputFuture.task = null;
        // Mode 0 sets the output to follow the returned future; mode 1 sets the value directly.
        int i = this.mode;
        AtomicNode atomicNode = this.completer;
        switch (i) {
            case 0:
                atomicNode.setFuture((ListenableFuture) result);
                return;
            default:
                atomicNode.set(result);
                return;
        }
    }

    @Override
    public final boolean isDone() {
        return this.outputFuture.isDone();
    }

    @Override
    public final Object computeValue() {
        try {
            switch (this.mode) {
                case 0:
                    AsyncValueCallable asyncCallable = (AsyncValueCallable) this.callable;
                    ListenableFuture future = asyncCallable.call();
                    // A null future is rejected with a message naming the callable, rather than
                    // being passed on to setFuture.
                    kotlin.collections.ArraysKt.checkNotNull(future, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable);
                    return future;
                default:
                    return ((Callable) this.callable).call();
            }
        } catch (Throwable th) {
            // Rethrows exactly what the callable threw, checked exceptions included, without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String describe() {
        switch (this.mode) {
            case 0:
                return this.callable.toString();
            default:
                return this.callable.toString();
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

// Stand-in for a decompiler-named library class: an executor that hands each task on to the one it wraps.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    private final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}

/*
 * Process-wide dispatcher backed by a single CoroutineScheduler, which the static initializer
 * builds from the SchedulerDefaults pool sizes, idle keep-alive and name. dispatch hands every
 * block to that scheduler. The shared INSTANCE cannot be closed.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

public final class DefaultDispatcher extends ExecutorDispatcherBase {

    public static final DefaultDispatcher INSTANCE;

    public CoroutineScheduler scheduler;

    static {

        final int corePoolSize = SchedulerDefaults.CORE_POOL_SIZE;
        final int maxPoolSize = SchedulerDefaults.MAX_POOL_SIZE;
        final long timeout = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS;
        final String name = SchedulerDefaults.SCHEDULER_NAME;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, timeout, name);
        INSTANCE = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContextSet context, Runnable block) {
        // The context is ignored, and every block is sent with false as the second argument.
        scheduler.dispatch(block, false);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // The requested value is validated before use.
        LimitedDispatcherKt.checkParallelism(parallelism);
        // When the requested parallelism is at least the core pool size, the dispatcher returns
        // itself. Otherwise the inherited implementation builds the limited view.
        if (parallelism >= SchedulerDefaults.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}

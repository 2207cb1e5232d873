// Stand-in for a decompiler-named kotlinx-coroutines internal (not public in the served library): the default scheduler's settings (pool sizes, idle keep-alive, thread name).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerDefaults {
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60);
    public static final String SCHEDULER_NAME = "DefaultDispatcher";

    private SchedulerDefaults() {
    }
}

// Stand-in for the crash-reporting controller (library not served): a host service whose queues record nothing.
package unnamed;

public final class CrashlyticsController {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();

    /** The controller's task queues. */
    public static final class Workers {
        public final Object common = new WorkerQueue();
        public final Object diskWrite = new WorkerQueue();
    }
}

// Stand-in for the crash-reporting task queue (library not served): it takes each task and keeps nothing.
package unnamed;

public final class WorkerQueue {
    public void submit(Runnable task) {
    }
}

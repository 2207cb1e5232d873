// Stand-in for a task counter under a decompiler's name: counts the tasks running and tells when one finishes.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class TaskTracker {
    public final AtomicInteger running = new AtomicInteger();

    public void finish() {
        running.decrementAndGet();
    }
}

// Stand-in for Firebase Crashlytics' background worker under a decompiler's name (Crashlytics is not served): runs each posted task (a Runnable or a Callable) in order on one background thread.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void post(Object task) {
        if (task instanceof Runnable) {
            executor.execute((Runnable) task);
        } else if (task instanceof Callable) {
            executor.submit((Callable<?>) task);
        }
    }
}

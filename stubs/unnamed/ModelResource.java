// Stand-in for ML Kit's model resource (ML Kit is not served): counts the detectors that use it and runs its load and release tasks.
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class ModelResource {
    /** Detectors using the resource. */
    public final AtomicInteger b = new AtomicInteger();
    /** Runs the resource's tasks. */
    public final Runner a = new Runner();

    /** Runs the load task on the executor, unless the token is already cancelled. */
    public Task a(Executor executor, Callable callable, CancellationToken token) {
        if (token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        return Tasks.call(executor, callable);
    }

    public static final class Runner {
        public void q(Runnable runnable, Executor executor) {
            executor.execute(runnable);
        }
    }
}

// Stand-in for Firebase Crashlytics' background-worker step under a decompiler's name (Crashlytics is not served): after the previous task, runs the
// Runnable (kind 8) or calls the Callable (kind 7) and gives its result as the next task.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class h20 implements Continuation<Object, Task<Object>> {
    public final Object work;
    public final int kind;

    public h20(Object work, int kind) {
        this.work = work;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> previous) throws Exception {
        if (kind == 7) {
            return Tasks.forResult(((Callable<?>) work).call());
        }
        ((Runnable) work).run();
        return Tasks.forResult(null);
    }
}

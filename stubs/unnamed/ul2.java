// Stand-in for ML Kit's release task under a decompiler's name (ML Kit is not served): one detector stops using the resource, then the task completes.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ul2 implements Runnable {
    public final int kind;
    public final ModelResource resource;
    public final TaskCompletionSource source;

    public ul2(int kind, ModelResource resource, TaskCompletionSource source) {
        this.kind = kind;
        this.resource = resource;
        this.source = source;
    }

    @Override
    public void run() {
        resource.b.decrementAndGet();
        source.setResult(null);
    }
}

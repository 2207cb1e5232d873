/*
 * Ties the Job in a coroutine context to a Lifecycle, cancelling the Job once the lifecycle
 * reaches DESTROYED.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCleaner implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCleaner(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        Job job;
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle that is already destroyed will send no later event, so the Job is cancelled
        // at once; a context without a Job is left alone.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED && (job = (Job) coroutineContext.get(JobKey.INSTANCE)) != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        Job job;
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            // The observer removes itself before cancelling, so it gets no further events; removal
            // happens even when the context has no Job.
            lifecycle.removeObserver(this);
            JobKey key = JobKey.INSTANCE;
            if ((job = (Job) this.coroutineContext.get(key)) != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

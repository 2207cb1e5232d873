/*
 * Implements SuspendTask by passing a TaskLambda of variant 6, built on this adapter and so
 * reaching its source and scheduler, to Chronology.runScoped along with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScheduledTaskAdapter implements SuspendTask {
    public final RandomAccessSource source;
    public final TaskScheduler scheduler;

    public ScheduledTaskAdapter(RandomAccessSource source, TaskScheduler scheduler) {

        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final Object run(Continuation continuation) {
        return Chronology.runScoped(new TaskLambda(this, 6), (ContinuationFrame) continuation);
    }
}

/*
 * Reports whether a TaskState still has work outstanding.
 */
package unnamed;

public final class PendingStatusCheck extends PendingCondition {
    public final TaskState state;

    public PendingStatusCheck(TaskState state) {
        this.state = state;
    }

    @Override
    public final boolean isPending() {
        TaskState current = this.state;
        return current.isStarted() && (current.runningCount() > 0 || current.waitingCount() > 0 || (current.hasChildState() && current.childState().isBusy()));
    }
}

// Stand-in for a finished task's outcome under a decompiler's name: its value or its failure.
package unnamed;

public class TaskOutcome {
    public final Object value;
    public final Throwable failure;

    public TaskOutcome(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}

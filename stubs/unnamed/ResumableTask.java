// Stand-in for a task that goes on with an outcome, under a decompiler's name.
package unnamed;

public interface ResumableTask {
    void resumeWith(TaskOutcome outcome);
}

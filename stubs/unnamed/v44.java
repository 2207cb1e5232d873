// Stand-in for a decompiler-named library class: the crash-report model's rollout-assignment type, a log event whose fields RolloutEncoder reads.
package unnamed;

public abstract class v44 extends RolloutAssignmentData implements LogEvent {
}

/*
 * Continuation for a suspending call on SuspendOwner: resuming stores the result, sets the top bit
 * of label, and re-enters execute with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends InterceptedContinuation {

    public Object result;

    public int label;

    public final SuspendOwner owner;

    public PendingCall pendingCall;

    public ResumeContinuation(SuspendOwner suspendOwner, InterceptedContinuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

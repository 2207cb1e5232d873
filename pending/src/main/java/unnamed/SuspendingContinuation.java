/*
 * Carries state for a resumable call into owner.runFlow; flow, flag, result and label are kept
 * between resumptions.
 */
package unnamed;

public final class SuspendingContinuation extends InterceptedContinuation {
    public FlowState flow;
    public boolean flag;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public SuspendingContinuation(FlowOwner owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this same object back to runFlow together with
        // the resumed value.
        label |= Integer.MIN_VALUE;
        return owner.runFlow(null, this);
    }
}

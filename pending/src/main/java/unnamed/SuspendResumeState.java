/*
 * Continuation frame for owner.execute. invokeSuspend saves the resumed value in result, sets the
 * top bit of label, and calls execute again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendResumeState extends InterceptedContinuation {
    public Object result;
    public final ResumeOwner owner;
    public int label;

    public SuspendResumeState(ResumeOwner owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as resumed
        label |= 0x80000000;
        return owner.execute(null, this);
    }
}

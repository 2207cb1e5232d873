/*
 * Continuation state for a suspending call: invokeSuspend stores the resumed result, sets the sign
 * bit of label to mark the resume, and passes itself back into awaitResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends InterceptedContinuation {
    public LifecycleComponent flow;
    public IntValueBox collector;
    public Object result;
    public int label;

    public SuspendContinuation2(final Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        return NullChecks.awaitResult(null, this);
    }
}

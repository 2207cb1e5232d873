/*
 * Continuation for SuspendOperation.run. When resumed, it stores the incoming value in result,
 * sets the top bit of label and calls run again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendWrapper extends InterceptedContinuation {

    public final SuspendOperation owner;
    public Object savedObject;
    public Object result;
    public int savedInt;
    public int label;

    public SuspendWrapper(SuspendOperation owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}

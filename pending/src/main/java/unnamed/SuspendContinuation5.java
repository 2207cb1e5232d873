/*
 * Continuation for LifecycleSubscriber.subscribe. On resume it saves the result, sets the top bit
 * of label while keeping the lower bits, and calls subscribe again, passing itself.
 */
package unnamed;

public final class SuspendContinuation5 extends InterceptedContinuation {
    public int label;
    public final LifecycleSubscriber owner;
    public Object result;

    public SuspendContinuation5(final LifecycleSubscriber owner, final InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.subscribe(this);
    }
}

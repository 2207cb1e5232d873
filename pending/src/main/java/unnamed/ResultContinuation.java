/*
 * Continuation for calls into CounterStore.execute. On resume it stores the incoming result, sets
 * the top bit of label and calls owner.execute again with this object as the continuation.
 */
package unnamed;

public final class ResultContinuation extends InterceptedContinuation {

    public final CounterStore owner;
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public Object result;
    public int label;

    public ResultContinuation(CounterStore owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.execute(null, this);
    }
}

/*
 * A continuation that stores the value it is resumed with and re-enters ImageLoader.load, passing
 * itself so the suspended call can carry on.
 */
package unnamed;

public final class SuspendContinuation3 extends InterceptedContinuation {
    public ImageLoader context;
    public CallState state;
    public Object result;
    public int label;
    public final ImageLoader owner;

    public SuspendContinuation3(ImageLoader imageloader, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = imageloader;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its lower bits, before load is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

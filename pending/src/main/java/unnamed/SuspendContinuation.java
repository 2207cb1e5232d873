/*
 * Holds saved locals and a resume label for a suspended ImageLoader.loadDrawable call. On resume
 * it stores the result and re-enters loadDrawable on the owning loader, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends InterceptedContinuation {
   public ImageLoader function;
   public ResultHolder scope;
   public Object arg1;
   public Object arg2;
   public IntValueBox job1;
   public IntValueBox job2;
   public IntValueBox job3;
   public IntValueBox job4;
   public Object result;
   public int label;
   public final ImageLoader owner;

   public SuspendContinuation(ImageLoader instance, InterceptedContinuation continuation) {
      super(continuation);
      this.owner = instance;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadDrawable(null, null, null, null, this);
   }
}

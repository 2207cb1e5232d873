/*
 * A Resumable that transforms values and dispatches events through FunctionThree handlers.
 */
package unnamed;

public interface Transformer extends Resumable {
   ChannelSentinel transform(Object value, FunctionThree handler);

   void dispatch(Object type, FunctionThree event);

   void release(Object condition);
}

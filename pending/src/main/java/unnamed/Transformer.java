/*
 * A Resumable that transforms values and dispatches events through Function3 handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Transformer extends Resumable {
   ChannelSentinel transform(Object value, Function3 handler);

   void dispatch(Object type, Function3 event);

   void release(Object condition);
}

/*
 * Callback that produces a value from the given Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultComputer {

    Object compute(Continuation continuation);
}

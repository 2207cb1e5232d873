/*
 * Coroutine context operations: combine contexts with plus, look up an element by key, fold over
 * the elements and remove a key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextSet {
    CoroutineContextSet plus(CoroutineContextSet context);

    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    CoroutineContextSet minusKey(ContextKey key);
}

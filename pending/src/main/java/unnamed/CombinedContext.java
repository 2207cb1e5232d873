/*
 * Stores a coroutine context set as a left-leaning chain: each node holds its newest element, and
 * left holds everything before it. get walks from the newest element towards the oldest. fold
 * visits elements oldest first. minusKey rebuilds only the part of the chain above the removed
 * element. IoDispatcher.INSTANCE acts as the set that contributes nothing: plus returns this for
 * it, and minusKey collapses to a bare element when the remainder equals it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class CombinedContext implements CoroutineContextSet, Serializable {
    public final CoroutineContextSet left;
    public final ContextElement element;

    /**
     * Note the argument order, element before left. Calling left.getClass() rejects a null left
     * with NullPointerException.
     */
    public CombinedContext(ContextElement element, CoroutineContextSet left) {
        left.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final CoroutineContextSet plus(CoroutineContextSet context) {
        context.getClass();
        // Every element of context is folded onto this chain through ContextFold(1).
        return context == IoDispatcher.INSTANCE ? this : (CoroutineContextSet) context.fold(this, new ContextFold(1));
    }

    @Override
    public final ContextElement get(ContextKey key) {
        key.getClass();
        CombinedContext combinedContext = this;
        while (true) {
            // The first match while walking newest to oldest wins.
            ContextElement element = combinedContext.element.get(key);
            if (element != null) {
                return element;
            }
            CoroutineContextSet coroutineContextSet = combinedContext.left;
            if (!(coroutineContextSet instanceof CombinedContext)) {
                // The innermost left is not a CombinedContext, so the lookup is delegated to it
                // directly.
                return coroutineContextSet.get(key);
            }
            combinedContext = (CombinedContext) coroutineContextSet;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext combinedContext = (CombinedContext) other;
                // Counting starts at 2 because a node always has its own element plus a left.
                // Example: node(C, node(B, A)) steps once into node(B, A), making the count 3,
                // then meets A and stops.
                int size = 2;
                CombinedContext combinedContext2 = combinedContext;
                int i = 2;
                // Count the elements of the other chain
                while (true) {
                    CoroutineContextSet coroutineContextSet = combinedContext2.left;
                    combinedContext2 = coroutineContextSet instanceof CombinedContext ? (CombinedContext) coroutineContextSet : null;
                    if (combinedContext2 == null) {
                        break;
                    }
                    i++;
                }
                // Count the elements of this chain
                CombinedContext combinedContext3 = this;
                while (true) {
                    CoroutineContextSet coroutineContextSet2 = combinedContext3.left;
                    combinedContext3 = coroutineContextSet2 instanceof CombinedContext ? (CombinedContext) coroutineContextSet2 : null;
                    if (combinedContext3 == null) {
                        break;
                    }
                    size++;
                }
                // Chains of different sizes are never equal, so the element comparison below is
                // skipped.
                if (i != size) {
                    return false;
                }
                CombinedContext combinedContext4 = this;
                while (true) {
                    ContextElement contextElement = combinedContext4.element;
                    // Every element of this chain must be found under its key in other and pass
                    // gy2.b. Order does not matter, only contents.
                    if (!gy2.b(combinedContext.get(contextElement.getKey()), contextElement)) {
                        break;
                    }
                    CoroutineContextSet coroutineContextSet3 = combinedContext4.left;
                    if (!(coroutineContextSet3 instanceof CombinedContext)) {
                        coroutineContextSet3.getClass();
                        // The last left is cast to ContextElement, so a non-CombinedContext left
                        // is treated as a single element.
                        ContextElement contextElement2 = (ContextElement) coroutineContextSet3;
                        if (gy2.b(combinedContext.get(contextElement2.getKey()), contextElement2)) {
                            return true;
                        }
                        break;
                    }
                    combinedContext4 = (CombinedContext) coroutineContextSet3;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a sum, computed recursively down the chain.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The left part is folded first and this element last, so operation receives elements from
        // oldest to newest.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final CoroutineContextSet minusKey(ContextKey key) {
        key.getClass();
        ContextElement contextElement = this.element;
        ContextElement contextElement2 = contextElement.get(key);
        CoroutineContextSet coroutineContextSet = this.left;
        if (contextElement2 != null) {
            // This node's element carries the key, so it is dropped by returning left as it is.
            return coroutineContextSet;
        }
        CoroutineContextSet minusKey = coroutineContextSet.minusKey(key);
        // There are three outcomes. If left did not change, this same node is reused without
        // allocating. If left reduced to IoDispatcher.INSTANCE, the lone element is returned.
        // Otherwise a new node wraps the shortened left.
        return minusKey == coroutineContextSet ? this : minusKey == IoDispatcher.INSTANCE ? contextElement : new CombinedContext(contextElement, minusKey);
    }

    @Override
    public final String toString() {
        // The fold output from ContextFold(0) is wrapped in square brackets.
        return "[" + ((String) fold("", new ContextFold(0))) + "]";
    }
}

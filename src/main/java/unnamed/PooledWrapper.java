/*
 * Wrapper whose equality and hash follow the wrapped value, so two wrappers around equal values
 * match in hash-based collections. Instances come from a shared static pool when one is available.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledWrapper {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object value;

    public static PooledWrapper obtain(Object obj) {
        PooledWrapper pooledWrapper;
        ArrayDeque arrayDeque = pool;
        // The pool is shared across threads, so polling happens under its lock; poll returns null
        // when the pool is empty, which leads to a new wrapper.
        synchronized (arrayDeque) {
            pooledWrapper = (PooledWrapper) arrayDeque.poll();
        }
        if (pooledWrapper == null) {
            pooledWrapper = new PooledWrapper();
        }
        pooledWrapper.value = obj;
        return pooledWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PooledWrapper) {
            PooledWrapper pooledWrapper = (PooledWrapper) obj;
            // value must be set, as obtain does; a null value here or in hashCode throws
            // NullPointerException.
            if (this.value.equals(pooledWrapper.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

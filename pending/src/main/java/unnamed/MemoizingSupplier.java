/*
 * Supplier that calls its delegate at most once and then returns the cached value, using
 * double-checked locking on the volatile initialized flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier implements Supplier, Serializable {
    
    public final Supplier delegate;
    /**
     * Both cache fields are transient, so after deserialization initialized is false and the next
     * get calls the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The check without the lock skips locking once a value exists; the check inside the lock
        // stops two threads from both calling the delegate. value is written before the volatile
        // flag, so a thread that sees true also sees value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }
    
    @Override
    public final String toString() {
        Object delegate = this.delegate;
        
        // Before the first get the delegate's text is shown, after it the cached value, as in
        // Suppliers.memoize(<supplier that returned 42>). The capacities 25 and 19 are the lengths
        // of the literal text each builder adds.
        if (initialized) {
            String str = String.valueOf(value);
            delegate = new StringBuilder(str.length() + 25)
                    .append("<supplier that returned ")
                    .append(str)
                    .append(">")
                    .toString();
        }
        
        String str = String.valueOf(delegate);
        return new StringBuilder(str.length() + 19)
                .append("Suppliers.memoize(")
                .append(str)
                .append(")")
                .toString();
    }
}

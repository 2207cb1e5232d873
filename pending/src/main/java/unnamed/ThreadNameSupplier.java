/*
 * Reports whether the calling thread's name begins with one of two fixed prefixes, as a bound
 * no-argument function; the kind given at construction picks the prefix, and the other constructor
 * arguments go to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ThreadNameSupplier extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ThreadNameSupplier(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // Checks the current thread's name against the Firebase background or blocking thread prefix.
    @Override
    public final Object invoke() {
        // Only kind 0 tests the background prefix; every other value, negative ones included,
        // falls to the blocking prefix.
        switch (this.kind) {
            case 0:
                return StringChecks.startsWith(Thread.currentThread().getName(), "Firebase Background Thread #");
            default:
                return StringChecks.startsWith(Thread.currentThread().getName(), "Firebase Blocking Thread #");
        }
    }
}

// Stand-in for a decompiler-named library class: kotlin.LazyKt (u = lazy(mode, initializer)) and kotlinx getOrCreateCancellableContinuation (n).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class bx4 {
    private bx4() {
    }

    public static <T> Lazy<T> u(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** kotlinx getOrCreateCancellableContinuation: a waiter that resumes the given continuation once. */
    public static Waiter n(Object continuation) {
        return new Waiter((kotlin.coroutines.Continuation<Object>) continuation);
    }

    public static final class Waiter {
        private final kotlin.coroutines.Continuation<Object> continuation;
        private boolean resumed;

        Waiter(kotlin.coroutines.Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        /**
         * kotlinx registers a cancellation handler here; this stub ignores the segment and the
         * cell.
         */
        public void a(Object segment, int cell) {
        }

        public void e(Object value, Object onCancellation) {
            resumeWith(value);
        }

        public void z() {
        }

        /**
         * Once resumed, kotlinx gives the resumed value here, while this stub gives null.
         */
        public Object r() {
            return resumed ? null : kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        public void resumeWith(Object result) {
            if (resumed) return;
            resumed = true;
            continuation.resumeWith(result);
        }
    }
}

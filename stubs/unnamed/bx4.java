// Stand-in for a decompiler-named library class: kotlin.LazyKt (u = lazy(mode, initializer)).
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
}

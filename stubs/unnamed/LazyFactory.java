// Stand-in for a decompiler-named library lambda: a viewModels() owner producer (as OwnerProvider), and kotlin.LazyKt.lazy as create.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyFactory extends OwnerProvider {
    public LazyFactory(Object owner, int kind) {
        super(owner, kind);
    }

    public static <T> Lazy<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}

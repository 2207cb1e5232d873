// Stand-in for a decompiler-named library class: kotlin.coroutines.intrinsics (the suspension marker).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class oe0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private oe0() {
    }
}

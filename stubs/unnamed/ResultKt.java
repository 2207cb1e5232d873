// Stand-in for a decompiler-named library class: kotlinx.coroutines launch (through vz4).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ResultKt {
    private ResultKt() {
    }

    /** launch(context, block) with the default start; a null context is the empty one. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return vz4.N(scope, context, block, defaultsMask);
    }
}

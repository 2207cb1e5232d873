// Stand-in for a decompiler-named library class: kotlinx CoroutineScope(context). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class oa5 {
    private oa5() {
    }

    public static kotlinx.coroutines.CoroutineScope a(Object context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) context);
    }
}

// Stand-in for a decompiler-named library class: kotlin intercepted(continuation). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class ag0 {
    private ag0() {
    }

    public static Object t(Object continuation) {
        return continuation;
    }
}

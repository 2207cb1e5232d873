// Stand-in for a decompiler-named library class: kotlin's Result.exceptionOrNull. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class n44 {
    private n44() {
    }

    public static Throwable a(Object result) {
        return result instanceof m44 ? ((m44) result).a : null;
    }
}

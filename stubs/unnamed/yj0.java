// Stand-in for a decompiler-named library class: kotlinx ensureActive(job). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class yj0 {
    private yj0() {
    }

    public static void v(Object job) {
        if (job instanceof kotlinx.coroutines.Job && !((kotlinx.coroutines.Job) job).isActive()) {
            throw ((kotlinx.coroutines.Job) job).getCancellationException();
        }
    }
}

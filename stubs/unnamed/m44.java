// Stand-in for a decompiler-named library class: kotlin's Result.Failure (a = the exception). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class m44 {
    public final Throwable a;

    public m44(Throwable a) {
        this.a = a;
    }
}

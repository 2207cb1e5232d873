// Stand-in for a decompiler-named library class: a lifecycle listener of a given kind. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class g41 {
    public final int kind;

    public g41(int kind) {
        this.kind = kind;
    }
}

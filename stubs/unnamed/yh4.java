// Stand-in for a decompiler-named library class: a Firebase Sessions data update step. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class yh4 {
    public final Object owner;
    public final Object completion;
    public final int kind;

    public yh4(Object owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}

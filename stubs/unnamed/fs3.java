// Stand-in for a decompiler-named library class: a DataStore update step wrapping an edit. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class fs3 {
    public final Object edit;
    public final Object completion;
    public final int kind;

    public fs3(Object edit, Object completion, int kind) {
        this.edit = edit;
        this.completion = completion;
        this.kind = kind;
    }
}

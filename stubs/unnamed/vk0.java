// Stand-in for a decompiler-named library class: a DataStore edit step wrapping a transform. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class vk0 {
    public final Object transform;
    public final Object completion;
    public final int kind;

    public vk0(Object transform, Object completion, int kind) {
        this.transform = transform;
        this.completion = completion;
        this.kind = kind;
    }
}

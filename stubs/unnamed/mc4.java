// Stand-in for a decompiler-named library class: a kotlinx send-channel collector. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class mc4 {
    public final Object channel;

    public mc4(Object channel) {
        this.channel = channel;
    }
}

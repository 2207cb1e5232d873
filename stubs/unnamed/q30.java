// Stand-in for a decompiler-named library class: kotlinx ChannelResult (a = the holder). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class q30 {
    public final Object a;

    public q30(Object a) {
        this.a = a;
    }
}

// Stand-in for a decompiler-named library class: kotlinx ChannelResult.Closed (a = the cause). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class o30 {
    public final Throwable a;

    public o30(Throwable a) {
        this.a = a;
    }
}

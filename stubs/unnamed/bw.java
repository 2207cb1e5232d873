// Stand-in for a decompiler-named library class: kotlinx BufferedChannel constants (b = segment size; m, n, o = the cell markers). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class bw {
    public static final int b = 32;
    public static final Object m = new Object();
    public static final Object n = new Object();
    public static final Object o = new Object();

    private bw() {
    }
}

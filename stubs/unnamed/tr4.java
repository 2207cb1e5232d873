// Stand-in for a decompiler-named library class: a wall-clock time source (a().c = now in ms). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class tr4 {
    public final long c = System.currentTimeMillis();

    public static tr4 a() {
        return new tr4();
    }
}

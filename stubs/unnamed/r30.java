// Stand-in for a decompiler-named library class: a kotlinx channel segment (d = its id, a = clean the previous link). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class r30 {
    public long d;

    public void a() {
    }
}

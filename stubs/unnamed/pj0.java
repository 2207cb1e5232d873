// Stand-in for a decompiler-named library class: a captured argument holder (b = the value). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class pj0 {
    public Object b;
}

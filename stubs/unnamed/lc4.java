// Stand-in for a decompiler-named library class: a suspending action (a = invoke). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public interface lc4 {
    Object a(Object continuation, Object value);
}

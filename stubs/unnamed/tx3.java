// Stand-in for a decompiler-named library class: a suspending request sender (b = send). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public interface tx3 {
    Object b(Object request, Object continuation);
}

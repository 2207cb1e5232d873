// Stand-in for a decompiler-named library class: a kotlinx flow that a collector collects (y = collect). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public interface m71 {
    Object y(Object collector, Object continuation);
}

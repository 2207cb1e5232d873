// Stand-in for a decompiler-named library class: the Firebase Sessions data-collection state. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public enum xh4 {
    FALLBACK
}

// Stand-in for a decompiler-named library class: a DataStore preferences transform. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class qk2 {
}

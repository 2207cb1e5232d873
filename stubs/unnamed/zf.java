// Stand-in for a decompiler-named library class: a suspending block with a receiver (kotlin Function2). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public interface zf extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

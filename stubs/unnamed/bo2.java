// Stand-in for a decompiler-named library class: a kotlinx channel-consumer counter holder (m = the count). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class bo2 {
    public Object m = new java.util.concurrent.atomic.AtomicInteger();
}

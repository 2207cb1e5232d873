// Stand-in for a decompiler-named library class: a kotlinx channel-backed flow (o picks the call form, p the upstream). Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class m30 {
    public final Object p;
    public final Object context;
    public final int capacity;
    public final Object overflow;
    public final int o;

    public m30(Object p, Object context, int capacity, Object overflow, int o) {
        this.p = p;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
        this.o = o;
    }
}

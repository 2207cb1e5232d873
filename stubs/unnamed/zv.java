// Stand-in for a decompiler-named library class: a kotlinx BufferedChannel's receive side. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public class zv {
    public static final java.util.concurrent.atomic.AtomicLongFieldUpdater<zv> n = java.util.concurrent.atomic.AtomicLongFieldUpdater.newUpdater(zv.class, "receivers");
    public static final long x;
    public volatile long receivers;
    public volatile Object head;

    static {
        try {
            x = UnsafeHolder.a.objectFieldOffset(zv.class.getDeclaredField("head"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean t() {
        return true;
    }

    public r30 i(long id, r30 start) {
        return null;
    }

    public Object D(r30 segment, int cell, long index, Object waiter) {
        return bw.o;
    }

    public long p() {
        return 0;
    }

    public Throwable m() {
        return new java.util.concurrent.CancellationException("closed");
    }
}

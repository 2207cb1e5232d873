// Stand-in for a decompiler-named library class: the sun.misc.Unsafe instance. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class UnsafeHolder {
    public static final sun.misc.Unsafe a;

    static {
        try {
            java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            a = (sun.misc.Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}

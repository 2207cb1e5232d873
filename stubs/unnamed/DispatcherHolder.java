// Stand-in for a decompiler-named library class: the holder of kotlinx.coroutines' default dispatcher (DEFAULT).
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    private DispatcherHolder() {
    }
}

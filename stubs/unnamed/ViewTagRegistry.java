// Stand-in for a decompiler-named library class: ViewCompat's static map of view state (its callers only read it).
package unnamed;

import java.util.WeakHashMap;

public final class ViewTagRegistry {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewTagRegistry() {
    }
}

// Stand-in for a decompiler-named library class: ViewCompat's static map of view state (its callers only read it).
package unnamed;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewStateMap = new WeakHashMap();

    private ViewSupport() {
    }
}

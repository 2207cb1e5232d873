// Stand-in for a decompiler-named library class: kotlin.collections.CollectionsKt's take (count first) and joinToString (separator only, the rest at their defaults).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> take(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }

    /** joinToString(separator) with the other arguments at their defaults. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}

// Stand-in for a decompiler-named library class: kotlin.collections.CollectionsKt (y = arrayListOf).
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class g70 {
    private g70() {
    }

    public static <T> ArrayList<T> y(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}

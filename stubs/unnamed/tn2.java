// Stand-in for a decompiler-named library class: kotlin.collections.CollectionsKt (r = listOf(element)).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class tn2 {
    private tn2() {
    }

    public static <T> List<T> r(T element) {
        return CollectionsKt.listOf(element);
    }
}

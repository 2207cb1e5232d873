// Stand-in for a decompiler-named library class: kotlin.collections.CollectionsKt (V = sortedWith, W = take).
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f70 {
    private f70() {
    }

    public static <T> List<T> V(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> W(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }
}

// Stand-in for a decompiler-named library class: kotlin.collections.CollectionsKt.sortWith.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortWith(List<T> items, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(items, comparator);
    }
}

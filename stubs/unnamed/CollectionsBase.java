// Stand-in for a decompiler-named library class: the part of kotlin.collections.CollectionsKt that CollectionUtils extends (contains, toArrayList).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class CollectionsBase {
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}

// Stand-in for a decompiler-named library class: kotlin.collections.ArraysKt (E = contains).
package unnamed;

import kotlin.collections.ArraysKt;

public final class sg {
    private sg() {
    }

    public static <T> boolean E(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}

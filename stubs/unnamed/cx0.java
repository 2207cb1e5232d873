// Stand-in for a decompiler-named library class: Kotlin's empty list (b).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class cx0 {
    public static final List b = CollectionsKt.emptyList();

    private cx0() {
    }
}

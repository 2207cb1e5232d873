// Stand-in for a decompiler-named library class: Kotlin's listOf(element).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingletonCollections {
    private SingletonCollections() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}

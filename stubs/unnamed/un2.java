// Stand-in for a decompiler-named library helper: d = Hilt's Preconditions.checkState, e = Kotlin's compareValues.
package unnamed;

import dagger.hilt.internal.Preconditions;

public final class un2 {
    private un2() {
    }

    public static void d(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    public static int e(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}

// Stand-in for a decompiler-named library class: kotlin.text.StringsKt.take (limitTo(n, text)).
package unnamed;

import kotlin.text.StringsKt;

public final class StringLimits {
    private StringLimits() {
    }

    public static String limitTo(int n, String text) {
        return StringsKt.take(text, n);
    }
}

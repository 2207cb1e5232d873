// Stand-in for a decompiler-named library class: string concatenation, and kotlin.text.StringsKt's take (count first) and indexOf (with a defaults mask).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** take(n) */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** indexOf(char, startIndex) */
    public static int indexOf(String text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}

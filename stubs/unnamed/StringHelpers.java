// Stand-in for a decompiler-named library class: kotlin.text.StringsKt's substringBefore (the text itself when the delimiter is missing) and substringAfterLast (delimiter first).
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue), with the delimiter given first */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}

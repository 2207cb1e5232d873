// Stand-in for a decompiler-named library class: kotlin.text.StringsKt in the default-argument forms the callers use.
package unnamed;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** padStart to two characters with the given pad character. */
    public static String padStart(String text, String padChar) {
        return kotlin.text.StringsKt.padStart(text, 2, padChar.charAt(0));
    }

    /** padStart(length, '0') */
    public static String I(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}

// Stand-in for a decompiler-named library class: kotlin.text.StringsKt's split (default arguments) and padStart (a pad given as a string; I = the length first, padding with '0') in the forms the callers use.
package unnamed;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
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

// Stand-in for a decompiler-named library class: kotlin.text.StringsKt (CharSequence functions; the default-argument forms take the defaults).
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class jn4 {
    private jn4() {
    }

    /** indexOf(char, startIndex) */
    public static int B(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf(String, startIndex) */
    public static int C(CharSequence text, String s, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, s, startIndex, false);
    }

    /** indexOf(String, startIndex, ignoreCase) */
    public static int z(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    /** removePrefix */
    public static String K(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters) */
    public static List<String> O(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith */
    public static boolean Q(CharSequence text, CharSequence prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** trim */
    public static CharSequence Y(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(char) */
    public static boolean v(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(CharSequence) */
    public static boolean w(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}

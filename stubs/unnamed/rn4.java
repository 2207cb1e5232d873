// Stand-in for a decompiler-named library class: kotlin.text.StringsKt (String functions: s = replace, u = startsWith).
package unnamed;

import kotlin.text.StringsKt;

public final class rn4 {
    private rn4() {
    }

    public static String s(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

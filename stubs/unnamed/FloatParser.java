// Stand-in for a decompiler-named library class: kotlin.text.StringsKt (toFloatOrNull, toDoubleOrNull).
package unnamed;

import kotlin.text.StringsKt;

public final class FloatParser {
    private FloatParser() {
    }

    public static Float toFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

// Stand-in for a decompiler-named library class: kotlin.text.StringsKt (l = toFloatOrNull).
package unnamed;

import kotlin.text.StringsKt;

public final class pn4 {
    private pn4() {
    }

    public static Float l(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}

// Stand-in for a decompiler-named library class: kotlin.text.StringsKt.trim.
package unnamed;

import kotlin.text.StringsKt;

public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

// Stand-in for a decompiler-named library class: kotlin.text.Charsets (a = UTF_8).
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class c40 {
    public static final Charset a = Charsets.UTF_8;

    private c40() {
    }
}

// Stand-in for a decompiler-named library constant: Kotlin's default charset for String.toByteArray (UTF-8).
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}

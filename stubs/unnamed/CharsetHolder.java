// Stand-in for a decompiler-named library constant: Kotlin's default charset for String.toByteArray (UTF-8).
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetHolder {
    public static final Charset charset = Charsets.UTF_8;

    private CharsetHolder() {
    }
}

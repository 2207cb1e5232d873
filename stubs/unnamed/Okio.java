// Stand-in for a decompiler-named library class: okio's entry points as the copies name them (timeout = no timeout, source = a buffer as a Source).
package unnamed;

import okio.Timeout;

public final class Okio {
    public static final Timeout timeout = Timeout.NONE;

    private Okio() {
    }

    public static Source source(Buffer buffer, boolean unused) {
        return buffer;
    }
}

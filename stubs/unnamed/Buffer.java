// Stand-in for a decompiler-named library class: an okio Buffer that is written as UTF-8 text and read as a Source.
package unnamed;

import java.io.IOException;

import okio.Timeout;

public final class Buffer implements Source {
    private final okio.Buffer buffer = new okio.Buffer();

    public Buffer writeUtf8(String text) {
        buffer.writeUtf8(text);
        return this;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return buffer.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
        buffer.close();
    }
}

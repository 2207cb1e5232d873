// Stand-in for a decompiler-named library class: an okio Buffer that is written as UTF-8 text and read as a Source.
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public final class DiskCacheEditor implements Source {
    private final Buffer buffer = new Buffer();

    public DiskCacheEditor writeUtf8(String text) {
        buffer.writeUtf8(text);
        return this;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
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

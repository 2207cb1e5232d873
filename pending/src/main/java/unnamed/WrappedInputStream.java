/*
 * Wraps a source stream together with a fixed limit, for subclasses to read from.
 */
package unnamed;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream {
    public final int limit;

    public final InputStream in;

    public WrappedInputStream(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    /**
     * Does something only for a LookAheadInputStream source: it marks a header as pending before
     * checking for end of stream, and that order matters to the check.
     */
    public final void detachSource() {
        InputStream inputStream = this.in;
        if (inputStream instanceof LookAheadInputStream) {
            LookAheadInputStream ls = (LookAheadInputStream) inputStream;
            ls.headerPending = true;
            ls.checkEndOfStream();
        }
    }
}

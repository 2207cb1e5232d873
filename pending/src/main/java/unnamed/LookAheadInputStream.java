/*
 * Wraps a stream and always holds the next two bytes in header1 and header2, so a pair of zero
 * bytes marking the end is spotted before a caller consumes them. The constructor primes this
 * two-byte window and fails on a stream shorter than two bytes. Single-byte reads return the
 * oldest buffered byte and shift a new one in. Bulk reads, when allowed, emit the two buffered
 * bytes followed by the body, then refill the window.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LookAheadInputStream extends WrappedInputStream {
    public int header1;
    public int header2;
    public boolean ended = false;
    public boolean headerPending = true;

    public LookAheadInputStream(InputStream istr, int detachOnClose) {
        super(istr, detachOnClose);
        try {
            header1 = istr.read();
            if ((header2 = istr.read()) < 0) {
                ErrorReporter.throwEof();
                throw null;
            }
            checkEndOfStream();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ends the stream once both look-ahead bytes are zero while headerPending is set. It detaches
     * the source once and then stays ended.
     */
    public final boolean checkEndOfStream() {
        if (!ended && headerPending && header1 == 0 && header2 == 0) {
            ended = true;
            detachSource();
        }
        return ended;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (headerPending || len < 3) {
            return super.read(b, off, len);
        }
        if (ended) {
            return -1;
        }
        // The body is written after the two slots reserved for the buffered bytes, which is why
        // the len < 3 guard comes first.
        final int copiedBodyLen = wrapped.read(b, off + 2, len - 2);
        if (copiedBodyLen < 0) {
            ErrorReporter.throwEof();
            return 0;
        }
        b[off] = (byte) header1;
        b[off + 1] = (byte) header2;
        header1 = wrapped.read();
        if ((header2 = wrapped.read()) < 0) {
            ErrorReporter.throwEof();
            return 0;
        }
        return 2 + copiedBodyLen;
    }

    @Override
    public final int read() throws IOException {
        if (checkEndOfStream()) {
            return -1;
        }
        final int b = wrapped.read();
        if (b < 0) {
            ErrorReporter.throwEof();
            return 0;
        }
        final int result = header1;
        header1 = header2;
        header2 = b;
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

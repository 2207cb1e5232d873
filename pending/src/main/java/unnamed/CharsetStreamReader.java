/*
 * Reads characters from source, decoding with the charset HexUtils.charsetFor picks from source
 * and the given fallback, and builds the decoding reader only on the first read. The closed flag
 * and the lazily set stream are the state shared between read and close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends Reader {
    public boolean closed;
    public InputStreamReader stream;
    public final BasicOutputStream source;
    public final Charset sourceCharset;

    public CharsetStreamReader(BasicOutputStream source, Charset sourceCharset) {
        this.source = source;
        this.sourceCharset = sourceCharset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader inputStreamReader = this.stream;
        // Once a reader exists, closing it also closes the stream it wraps from
        // source.inputStream(); before the first read, source itself is closed instead.
        if (inputStreamReader != null) {
            inputStreamReader.close();
        } else {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (this.closed) {
            // If raise returns, read reports 0 characters rather than -1.
            Logger.raise("Stream closed");
            return 0;
        }
        InputStreamReader inputStreamReader = this.stream;
        if (inputStreamReader == null) {
            BasicOutputStream basicOutputStream = this.source;
            inputStreamReader = new InputStreamReader(basicOutputStream.inputStream(), HexUtils.charsetFor(basicOutputStream, this.sourceCharset));
            this.stream = inputStreamReader;
        }
        // Returns -1 at end of input, as InputStreamReader does.
        return inputStreamReader.read(cbuf, off, len);
    }
}

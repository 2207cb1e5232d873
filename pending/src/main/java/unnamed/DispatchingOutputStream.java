/*
 * Presents either a SegmentBuffer or a FileOutputStream as an OutputStream, and the constructor
 * used fixes the mode: 0 for the buffer, 1 for the file stream. Every overridden method switches
 * on mode and casts stream to the matching type. The two fields must therefore always be set
 * together, and only the constructors do this.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DispatchingOutputStream extends OutputStream {
    /**
     * Typed as Object because it holds either target; its runtime type always matches mode.
     */
    public final Object stream;
    public final int mode;

    public DispatchingOutputStream(FileOutputStream fileOutputStream) {
        super();
        mode = 1;
        stream = fileOutputStream;
    }

    private void reserveBuffer() {
    }

    private void flushPending() {
    }

    private void clearPending() {
    }

    @Override
    public final void close() {
        final int i = this.mode;
    }

    @Override
    public final void flush() throws IOException {
        // Only the file stream is flushed; in buffer mode flush has no effect.
        final int i = this.mode;
        switch (i) {
            case 0: {
                break;
            }
            default: {
                ((FileOutputStream) this.stream).flush();
                break;
            }
        }
    }

    @Override
    public String toString() {
        final int i = this.mode;
        String string = null;
        switch (i) {
            case 0: {
                // In buffer mode the text is the buffer's own string form followed by
                // ".outputStream()".
                string = new StringBuilder().append(this.stream).append(".outputStream()").toString();
                break;
            }
            default: {
                string = super.toString();
            }
        }
        return string;
    }

    @Override
    public final void write(byte[] bArr, int offset, int length) throws IOException {
        final int i = this.mode;
        final Object streamObj = this.stream;
        byte[] buffer = bArr;
        switch (i) {
            // Bulk writes pass the caller's offset and length unchanged to the target, which does
            // any bounds checking.
            case 0: {
                ((SegmentBuffer) streamObj).write(buffer, offset, length);
                break;
            }
            default: {
                final FileOutputStream fileOutputStream = (FileOutputStream) streamObj;
                fileOutputStream.write(buffer, offset, length);
            }
        }
    }

    /**
     * Buffer constructor; it pairs mode 0 with a SegmentBuffer.
     */
    public DispatchingOutputStream(SegmentBuffer buffer) {
        super();
        mode = 0;
        stream = buffer;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        final int i = this.mode;
        final Object streamObj = this.stream;
        byte[] buffer2 = buffer;
        // Case 1 is tested here instead of case 0; in buffer mode super.write(buffer) calls
        // write(buffer, 0, buffer.length), which reaches the SegmentBuffer through the
        // three-argument override.
        switch (i) {
            case 1: {
                final FileOutputStream fileOutputStream = (FileOutputStream) streamObj;
                fileOutputStream.write(buffer2);
                break;
            }
            default: {
                super.write(buffer);
                break;
            }
        }
    }

    @Override
    public final void write(int value) throws IOException {
        final int i = this.mode;
        final Object streamObj = this.stream;
        switch (i) {
            // Single bytes go to the buffer's writeByte; FileOutputStream.write(int) keeps only
            // the low eight bits, e.g. 321 writes 65.
            case 0: {
                ((SegmentBuffer) streamObj).writeByte(value);
                break;
            }
            default: {
                ((FileOutputStream) streamObj).write(value);
            }
        }
    }
}

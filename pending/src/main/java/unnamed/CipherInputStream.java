/*
 * Runs a byte stream through a Cipher as it is read: it reads the wrapped stream in 512-byte
 * chunks, passes each chunk through the cipher and serves the output from an internal buffer.
 * bufferPos and bufferLength mark what remains of the current output. When that runs out,
 * fillBuffer pulls more input, and at the end of input it calls doFinal exactly once, guarded by
 * finished. Cipher failures surface as InvalidCipherTextIOException, and mark and reset are not
 * supported.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

public final class CipherInputStream extends FilterInputStream {
    public final Cipher cipher;
    public final byte[] inputBuffer;
    public boolean finished;
    public byte[] buffer;
    public int bufferPos;
    public int bufferLength;

    public CipherInputStream(ByteArrayInputStream byteArrayInputStream, Cipher cipher) {
        super(byteArrayInputStream);
        this.inputBuffer = new byte[512];
        this.finished = false;
        this.cipher = cipher;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() {
        // Counts only processed bytes already in the buffer, not what the wrapped stream still
        // holds, so 0 does not mean the end of the stream.
        return this.bufferLength - this.bufferPos;
    }

    public final byte[] doFinal() throws InvalidCipherTextIOException {
        try {
            // finished makes doFinal run only once, and later calls return null, which fillBuffer
            // treats as the end of the stream.
            if (!this.finished) {
                this.finished = true;
                return this.cipher.doFinal();
            }
            return null;
        } catch (GeneralSecurityException e) {
            // Wraps a GeneralSecurityException from finalizing as an IOException subtype, so read
            // and close can throw it.
            throw new InvalidCipherTextIOException(e);
        }
    }

    public final int fillBuffer() throws IOException {
        if (!this.finished) {
            this.bufferPos = 0;
            this.bufferLength = 0;
            // Loops because update may return null or nothing while the cipher holds back input;
            // for example, a 10-byte read with a cipher holding back 16-byte blocks gives no
            // output, so another read follows.
            while (true) {
                if (this.bufferLength != 0) {
                    break;
                }
                int read = this.in.read(this.inputBuffer);
                if (read == -1) {
                    byte[] finalBytes = doFinal();
                    this.buffer = finalBytes;
                    // Null or empty final output means the stream is done, so -1 is returned and
                    // bufferLength stays 0.
                    if (finalBytes == null || finalBytes.length == 0) {
                        return -1;
                    }
                    this.bufferLength = finalBytes.length;
                    break;
                }
                byte[] updated = this.cipher.update(this.inputBuffer, 0, read);
                this.buffer = updated;
                if (updated != null) {
                    this.bufferLength = updated.length;
                }
            }
            return this.bufferLength;
        }
        return -1;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        try {
            this.in.close();
        } finally {
            if (!this.finished) {
                doFinal();
            }
        }
        // Emptying the buffer makes available report 0 after close.
        this.bufferPos = 0;
        this.bufferLength = 0;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int i) {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.bufferPos >= this.bufferLength) {
            if (fillBuffer() < 0) {
                return -1;
            }
        }
        byte[] bytes = this.buffer;
        int i = this.bufferPos;
        this.bufferPos = i + 1;
        // Masking with 255 gives a value in 0..255, so a data byte is never mistaken for the -1
        // end marker.
        return bytes[i] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (this.bufferPos >= this.bufferLength) {
            if (fillBuffer() < 0) {
                return -1;
            }
        }
        // Returns at most what is buffered, so a call may deliver fewer bytes than requested
        // before the end; for example, asking for 100 with 16 buffered returns 16.
        int count = Math.min(length, available());
        System.arraycopy(this.buffer, this.bufferPos, bytes, offset, count);
        this.bufferPos += count;
        return count;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) {
        if (n <= 0) {
            return 0L;
        }
        // Skips only within the current buffer and never reads more input; for example, with 16
        // bytes buffered at position 4, skip(100) moves 12.
        int count = (int) Math.min(n, available());
        this.bufferPos += count;
        return count;
    }
}

/*
 * Serves media reads directly from an in-memory ByteBuffer and reports its limit as the size.
 * close() does nothing, so the buffer stays readable afterward.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] destination, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // Reads at or past the limit return -1, which signals end of data.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        // Every read sets the position first, so it never depends on earlier reads. For example,
        // with limit 100, position 90 and size 20, it copies 10 bytes and returns 10.
        byteBuffer.position((int) position);
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(destination, offset, min);
        return min;
    }
}

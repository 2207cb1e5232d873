/*
 * Exposes a FileHandle as a RandomAccessSource by forwarding reads, position and seeks to its
 * RandomAccessFile and length to its File. Every read moves the one shared file pointer, so seek,
 * read and getPosition calls all work on the same cursor. openStream goes to the handle, and close
 * does nothing, leaving the handle open.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class RandomAccessFileSource extends RandomAccessSource {
    public final FileHandle file;

    public RandomAccessFileSource(FileHandle file) {
        this.file = file;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        return this.file.raf.readUnsignedShort();
    }

    @Override
    public long getPosition() throws IOException {
        return this.file.raf.getFilePointer();
    }

    @Override
    public void close() throws IOException {
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        return this.file.openStream();
    }

    @Override
    public long length() throws IOException {
        // The length comes from the File on disk, not from the open RandomAccessFile.
        return this.file.file.length();
    }

    @Override
    public int read() throws IOException {
        return this.file.raf.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return this.file.raf.read(buffer, offset, count);
    }

    @Override
    public void seek(long position) throws IOException {
        this.file.seek(position);
    }

    @Override
    public long readLong() throws IOException {
        return this.file.raf.readLong();
    }

    @Override
    public short readShort() throws IOException {
        return this.file.raf.readShort();
    }
}

/*
 * Throws written bytes away and only tallies how many were written.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

  public long count;

  @Override
  public void write(int oneByte) {
    count++;
  }

  @Override
  public void write(byte[] buffer) {
    count += buffer.length;
  }

  @Override
  public void write(byte[] buffer, int offset, int length) {
    // Bounds are checked before counting, and end < 0 catches int overflow of offset + length.
    if (offset >= 0 && offset <= buffer.length && length >= 0) {
      int end = offset + length;
      if (end <= buffer.length && end >= 0) {
        count += length;
        return;
      }
    }
    Utility.throwIndexOutOfBounds();
  }

}

/*
 * Caps the bytes read, skipped or reported available from the wrapped stream at 1048577, counting
 * remaining down as bytes pass and reporting end of stream once it reaches zero. mark and reset
 * save and restore the count together with the inner stream's position, so re-read bytes are not
 * charged twice.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
   public long remaining = 1048577L;
   /**
    * -1 means no mark has been set, which reset checks before restoring.
    */
   public long markPosition = -1L;

   public LimitedInputStream(InputStream in) {
      super(in);
   }

   @Override
   public int available() throws IOException {
      // Never reports more than the budget left, e.g. 5000 available with 100 remaining gives 100.
      return (int)Math.min((long)this.in.available(), this.remaining);
   }

   @Override
   public synchronized void mark(int readLimit) {
      this.in.mark(readLimit);
      this.markPosition = this.remaining;
   }

   @Override
   public int read() throws IOException {
      if (this.remaining == 0L) {
         return -1;
      } else {
         int result = this.in.read();
         // End of stream leaves the count unchanged, so -1 is not charged against the budget.
         if (result != -1) {
            --this.remaining;
         }

         return result;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int byteCount) throws IOException {
      if (this.remaining == 0L) {
         return -1;
      } else {
         // Shrinks the request to what remains, e.g. asking for 8192 with 100 left reads at most
         // 100.
         int count = (int)Math.min((long)byteCount, this.remaining);
         int result = this.in.read(buffer, offset, count);
         if (result != -1) {
            this.remaining -= (long)result;
         }

         return result;
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      // Inner mark support is checked first, so reset fails on a stream without it even if mark
      // was called.
      if (!this.in.markSupported()) {
         throw new IOException("Mark not supported");
      } else if (this.markPosition == -1L) {
         throw new IOException("Mark not set");
      } else {
         this.in.reset();
         this.remaining = this.markPosition;
      }
   }

   @Override
   public long skip(long byteCount) throws IOException {
      long skipped = Math.min(byteCount, this.remaining);
      // The count drops by what the inner stream actually skipped, which may be less than
      // requested.
      skipped = this.in.skip(skipped);
      this.remaining -= skipped;
      return skipped;
   }
}

/*
 * Gives ResultProvider types byte-based encoding, equality and hashing, all derived from a root
 * that createRoot builds afresh on each call.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class EncodableBase implements ResultProvider, Encodable {
   @Override
   public abstract ByteIterable createRoot();

   @Override
   public final byte[] getEncoded() throws IOException {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      ByteIterable root = this.createRoot();
      // getEncoded goes through AsnOutputStream with mode 3, while serialize writes the root's raw
      // bytes directly.
      root.writeTo(new AsnOutputStream(stream, 3), true);
      return stream.toByteArray();
   }

   public final byte[] serialize() throws IOException {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      ByteIterable root = this.createRoot();
      root.writeRaw(byteArrayOutputStream);
      return byteArrayOutputStream.toByteArray();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResultProvider)) {
         return false;
      } else {
         ResultProvider provider = (ResultProvider) other;
         // Any ResultProvider whose root holds equal bytes counts as equal, whatever its class.
         return this.createRoot().equalsBytes(provider.createRoot());
      }
   }

   @Override
   public int hashCode() {
      return this.createRoot().hashCode();
   }
}

/*
 * Declares one operation that encodes an object to bytes and may fail with an I/O error.
 */
package unnamed;

import java.io.IOException;

public interface Encodable {

  /**
   * Encodes the object.
   *
   * @return The encoded object
   * @throws IOException if an I/O error occurs
   */
  byte[] getEncoded() throws IOException;
}

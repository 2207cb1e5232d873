/*
 * Reads a CFF offSize byte, accepting only 1 to 4; any other value is reported as a parse error
 * and read as 0.
 */
package unnamed;

public final class CffOffSizeInput extends ByteReader {
  public final int readOffSize() {
    int result = readNonNegativeByte();
    if (result < 1 || result > 4) {
      StringBuilder message = StringConcat.build(
          result, "Illegal (< 1 or > 4) offSize value ", " in CFF font at position ");
      // position - 1 points back at the offending byte, which has already been read.
      ParseErrors.report(position - 1, message);
      return 0;
    }
    return result;
  }

  public CffOffSizeInput(byte[] bytes) {
    super(bytes);
  }
}

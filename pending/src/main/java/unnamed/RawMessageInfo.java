/*
 * Holds a message's default instance, info string and object table, and decodes a flags word from
 * the leading chars of the info string; getSyntax reads that word.
 */
package unnamed;

/**
 * Raw information of the proto.
 */
public final class RawMessageInfo {
  public final androidx.datastore.preferences.protobuf.a defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(androidx.datastore.preferences.protobuf.e defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // The flags are encoded in the leading chars, 13 bits per char below the surrogate range.
    char first = info.charAt(0);
    if (first < Character.MIN_HIGH_SURROGATE) {
      this.flags = first;
    } else {
      // Example: a first char of 0xD805 gives 0x1805; a second char of 0x0002 is below the
      // surrogate range, so it adds 2 << 13 = 0x4000 and ends the loop, giving flags 0x5805.
      int result = first & 0x1fff;
      int shift = 13;
      for (int i = 1; ; i++) {
        char next = info.charAt(i);
        if (next < Character.MIN_HIGH_SURROGATE) {
          result |= next << shift;
          break;
        }
        result |= (next & 0x1fff) << shift;
        shift += 13;
      }
      this.flags = result;
    }
  }

  public final int getSyntax() {
    // Bit 0 is checked first, so it takes precedence when bits 0 and 2 are both set.
    if ((flags & 0x1) == 0x1) {
      return 1;
    } else if ((flags & 0x4) == 0x4) {
      return 3;
    } else {
      return 2;
    }
  }
}

/*
 * Wraps an int array as a hash key whose equality and hash use only the first value, except that
 * keys starting with 12 also use the second.
 */
package unnamed;

import java.util.Arrays;

/** An object to use as a key that represents an array of integers. */
public final class IntArrayKey {
  public int[] values;

  public IntArrayKey(int position) {
    values = new int[] {position};
  }

  public IntArrayKey(int position, int offset) {
    values = new int[] {position, offset};
  }

  /**
   * Leaves values null, so it must be assigned before the key is compared or hashed.
   */
  public IntArrayKey() {}

  @Override
  public boolean equals(Object other) {
    if (other instanceof IntArrayKey) {
      IntArrayKey rhs = (IntArrayKey) other;
      // Keys starting with 12 also compare their second value when both have one.
      if (values[0] == 12 && rhs.values[0] == 12) {
        // [12] equals [12] but not [12, 3], while [12, 3] equals [12, 3, 9].
        return (values.length <= 1 || rhs.values.length <= 1)
            ? values.length == rhs.values.length
            : values[1] == rhs.values[1];
      }

      return values[0] == rhs.values[0];
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values[0] == 12 && values.length > 1
        ? values[0] ^ values[1] : values[0];
  }

  @Override
  public String toString() {
    return Arrays.toString(values);
  }
}

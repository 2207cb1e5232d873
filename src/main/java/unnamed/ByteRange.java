/*
 * Turns a start and an end byte sequence into unsigned int arrays of equal length. Mismatched
 * lengths are rejected, except for a one-byte zero start.
 */
package unnamed;

public final class ByteRange {

    public final int[] startValues;

    public final int[] endValues;

    public int length = 0;

    public ByteRange(byte[] start, byte[] end) {
        byte[] startBytes;
        // A single zero byte as start stands for an all-zero start of the end's length
        if (start.length != end.length && start.length == 1 && start[0] == 0) {
            startBytes = new byte[end.length];
        } else if (start.length == end.length) {
            startBytes = start;
        } else {
            Helper.throwIllegalArgumentText("The start and the end values must not have different lengths.");
            throw null;
        }
        this.startValues = new int[startBytes.length];
        this.endValues = new int[end.length];
        // Masking with 255 turns signed bytes into the range 0..255, so later comparisons see
        // unsigned values; for example, byte -1 becomes 255.
        for (int i = 0; i < startBytes.length; i++) {
            this.startValues[i] = startBytes[i] & 255;
            this.endValues[i] = end[i] & 255;
        }
        this.length = end.length;
    }
}

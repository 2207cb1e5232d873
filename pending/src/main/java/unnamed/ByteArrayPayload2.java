/*
 * Holds a byte payload for a ByteStringBase built from the given source, storing the array
 * returned by ByteArrayUtils.copyOf.
 */
package unnamed;

public final class ByteArrayPayload2 extends ByteStringBase {
    public final byte[] bytes;

    public ByteArrayPayload2(ByteStringSource byteStringSource, byte[] data) {
        super(byteStringSource);
        this.bytes = ByteArrayUtils.copyOf(data);
    }

}

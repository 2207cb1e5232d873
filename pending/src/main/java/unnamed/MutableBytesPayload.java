/*
 * Byte-string payload whose data field starts null and can be set later.
 */
package unnamed;

public final class MutableBytesPayload extends ByteStringBase {
    public byte[] data;

    public MutableBytesPayload(Object source) {
        super(source);
    }
}

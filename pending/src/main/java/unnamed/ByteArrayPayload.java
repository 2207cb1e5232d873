/*
 * Byte-string payload of a type, holding the bytes returned by ApiCallHolder.cloneBytes.
 */
package unnamed;

public final class ByteArrayPayload extends ByteStringBase {
    public final byte[] data;

    public ByteArrayPayload(PayloadType base, byte[] bytes) {
        super(base);
        this.data = ApiCallHolder.cloneBytes(bytes);
    }
}

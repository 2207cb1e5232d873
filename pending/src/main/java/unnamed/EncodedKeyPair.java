/*
 * Byte-string value that carries four byte arrays alongside its ByteSource. Each array goes
 * through ByteArrayUtils.copy before it is stored in its final field.
 */
package unnamed;

public final class EncodedKeyPair extends ByteStringBase {
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final byte[] thirdBytes;
    public final byte[] fourthBytes;

    public EncodedKeyPair(ByteSource byteSource, byte[] first, byte[] second, byte[] third, byte[] fourth) {
        super(byteSource);
        this.firstBytes = ByteArrayUtils.copy(first);
        this.secondBytes = ByteArrayUtils.copy(second);
        this.thirdBytes = ByteArrayUtils.copy(third);
        this.fourthBytes = ByteArrayUtils.copy(fourth);
    }
}

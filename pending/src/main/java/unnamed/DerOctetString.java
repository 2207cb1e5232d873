/*
 * Primitive ASN.1 string value over a raw byte array whose text form is its hex encoding. Equality
 * and hash both follow the byte contents, and encodeTo writes the bytes under a fixed tag with no
 * nested parts.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class DerOctetString extends ASN1Parser
        implements AsnString {

    @Override
    public final String getString() {
        return Hex.fromBytes(this.bytes);
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashOf(bytes);
    }

    @Override
    public final boolean equalsValue(ASN1Parser i2) {
        if (!(i2 instanceof DerOctetString)) return false;
        DerOctetString i = (DerOctetString) i2;
        return Arrays.equals(bytes, i.bytes);
    }

    @Override
    public final void encodeTo(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(0x12, withTag, bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return AsnOutputStream.getEncodingLength(bytes.length, withTag);
    }

    public final byte[] bytes;

    /**
     * The array is stored as passed, so a later write to it by the caller changes this value and
     * its hash.
     */
    public DerOctetString(byte[] bytes) {
        super();
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return Hex.fromBytes(this.bytes);
    }
}

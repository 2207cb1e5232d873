/*
 * ASN.1 primitive over a raw byte array, written with tag 21. Two values are equal when their
 * bytes are equal, and the hash code comes from the same bytes. It is never constructed.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends ASN1Parser implements Labeled {
    /**
     * The constructor stores the caller's array as given, so changing it later changes the
     * encoding, the equality and the hash.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void encode(AsnOutputStream out, boolean isExplicitTag) throws IOException {
        out.writePrimitive(21, isExplicitTag, this.bytes);
    }

    @Override
    public final boolean equalsPrimitive(ASN1Parser other) {
        // Only another BytesValue can be equal, compared byte by byte, so two arrays with the same
        // contents match.
        if (!(other instanceof BytesValue)) {
            return false;
        } else {
            byte[] oBytes = ((BytesValue) other).bytes;
            return Arrays.equals(this.bytes, oBytes);
        }
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashCode(this.bytes);
    }

    @Override
    public final String getString() {
        return in4.a(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean isExplicitTag) {
        // Must agree with what encode writes for the same isExplicitTag, since the length is
        // computed from bytes.length.
        return AsnOutputStream.primitiveLength(this.bytes.length, isExplicitTag);
    }
}

/*
 * Wraps a byte array, held as given, as a primitive ASN.1 value that hashes, compares, encodes and
 * prints by its bytes. sameContent is true only when the other value is also this type with an
 * equal array. writeTo emits the bytes under tag number 19, and lengthOf sizes that encoding from
 * the array length.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends ASN1Parser implements TextValue {
    public final byte[] bytes;

    public OctetStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String getText() {
        return ByteText.toText(bytes);
    }

    @Override
    public final int hashCode() {
        return ApiCallHolder.hashOf(bytes);
    }

    @Override
    public final boolean sameContent(ASN1Parser other) {
        if (!(other instanceof OctetStringValue)) {
            return false;
        }
        OctetStringValue that = (OctetStringValue) other;
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final void writeTo(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeTagged(19, withTag, bytes);
    }

    @Override
    public final boolean isComposite() {
        return false;
    }

    @Override
    public final int lengthOf(boolean withTag) {
        return AsnOutputStream.sizeOf(bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return ByteText.toText(bytes);
    }
}

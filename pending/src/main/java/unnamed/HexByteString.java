/*
 * Wraps a raw byte array as an ASN.1 value that is written with tag 28 and compared by content.
 * Its label and toString give "#1C", then the length octets in hex, then each data byte as two
 * uppercase hex digits.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class HexByteString extends ASN1Parser implements Labeled {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final byte[] data;

    public HexByteString(byte[] bArr) {
        this.data = bArr;
    }

    /**
     * Writes the low 8 bits of i as two hex digits. Masking makes sign-extended bytes work, so -1
     * becomes "FF" and 10 becomes "0A".
     */
    public static void appendHexByte(StringBuffer stringBuffer, int i) {
        char[] cArr = HEX_DIGITS;
        stringBuffer.append(cArr[((i >>> 4) & 15) | 0])
                .append(cArr[i & 15 | 0]);
    }

    @Override
    public final int computeSerializedSize(boolean z) {
        return AsnOutputStream.sizeOf(this.data.length, z);
    }

    @Override
    public final String getLabel() {
        byte[] bArr = this.data;
        int length3 = bArr.length;
        // The buffer is sized at two characters per byte, length octets included, plus three for
        // the "#1C" prefix.
        StringBuffer stringBuffer = new StringBuffer(((AsnOutputStream.lengthOfLength(length3) + length3) * 2) + 3);
        stringBuffer.append("#1C");
        int i = length3;
        if (length3 >= 128) {
            // long form: a 0x80 | count byte, then the length bytes big-endian
            int i2 = 5;
            byte[] bArr2 = new byte[5];
            // Stores length bytes from the right. For 300 bytes this leaves 0x01 0x2C at positions
            // 3–4, and position 2 then gets 0x82 (two bytes, high bit set), giving "#1C82012C".
            do {
                i2--;
                bArr2[i2] = (byte) i;
                i >>>= 8;
            } while (i != 0);
            int i3 = i2 - 1;
            bArr2[i3] = (byte) ((5 - i2) | 128);
            int i4 = i3;
            while (i4 < 5) {
                appendHexByte(stringBuffer, bArr2[i4]);
                i4++;
            }
        } else {
            // Lengths under 128 take one octet, so three bytes {0x0A, 0xFF, 0x01} give
            // "#1C030AFF01".
            appendHexByte(stringBuffer, length3);
        }
        for (byte b : bArr) {
            appendHexByte(stringBuffer, b);
        }
        return stringBuffer.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ByteArrayUtils.hashBytes(this.data);
    }

    @Override
    public final boolean isEqualTo(ASN1Parser aSN1Parser) {
        if (aSN1Parser instanceof HexByteString) {
            // Equality is by content, and only with another HexByteString.
            return Arrays.equals(this.data, ((HexByteString) aSN1Parser).data);
        }
        return false;
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getLabel();
    }

    @Override
    public final void writeTo(AsnOutputStream asnOutputStream, boolean z) throws IOException {
        asnOutputStream.writeTagged(28, z, this.data);
    }
}

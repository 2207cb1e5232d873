/*
 * Decodes an 84-bit payload into text. Fields are appended first by the base-class helpers. Then,
 * unless the 16-bit value at bit 68 equals 38400, it appends the applicationId in parentheses
 * followed by three zero-padded numbers derived from that value.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class ExpiryDateDecoder extends DecoderBase
{
    public final String applicationId;
    public final String prefix;
    
    public ExpiryDateDecoder(final BitArrayHolder contents, final String prefix, final String applicationId) {
        super(contents);
        this.applicationId = applicationId;
        this.prefix = prefix;
    }
    
    @Override
    public final String decode() throws NotFoundException {
        // Any other bit length is rejected with NotFoundException before anything is appended.
        if (((BitArrayHolder)super.bits).size != 84) {
            throw NotFoundException.a();
        }
        final StringBuilder stringBuilder = new StringBuilder();
        this.appendEncodedField(8, stringBuilder);
        this.appendNumericField(stringBuilder, 48, 20);
        final int extractBits = BackendCreationContext.extractBits(68, 16, (BitArrayHolder)((BackendCreationContext)this.context).owner);
        if (extractBits != 38400) {
            stringBuilder.append('(');
            stringBuilder.append(this.applicationId);
            stringBuilder.append(')');
            // For 5000, n is 5000 % 32 = 8, n2 is 156, n3 is 156 % 12 + 1 = 1 and n4 is 13, giving
            // 130108; padding adds a single zero only below 10.
            final int n = extractBits % 32;
            final int n2 = extractBits / 32;
            final int n3 = n2 % 12 + 1;
            final int n4 = n2 / 12;
            if (n4 / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(n4);
            if (n3 / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(n3);
            if (n / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(n);
        }
        return stringBuilder.toString();
    }
    
    @Override
    public final int extractValue(final int n) {
        // Together with encodeNumber, this splits a number at its fifth digit: for 3123456 it
        // keeps 23456 here, and encodeNumber writes '(' plus prefix plus 31 plus ')'.
        return n % 100000;
    }
    
    @Override
    public final void encodeNumber(final int n, final StringBuilder sb) {
        sb.append('(');
        sb.append(this.prefix);
        sb.append(n / 100000);
        sb.append(')');
    }
}

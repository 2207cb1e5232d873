/*
 * Presents a window of a shared byte array as its own byte string. The constructor checks that
 * offset to offset + length lies within the array. byteAt validates the index against the window,
 * while internalByteAt skips that check.
 */
package unnamed;

public final class ByteStringSlice extends LiteralBytes {
    public final int length;
    public final int offset;

    public ByteStringSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        LiteralBytes.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.LiteralBytes
    public final byte byteAt(int i) {
        int i2 = this.length;
        // One test covers both bounds. For i from 0 to length - 1 both terms are non-negative,
        // while a negative i or i >= length makes the OR negative; for example, length 4 and i = 4
        // gives -1.
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.bytes[this.offset + i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(MiscUtils.concatIntAndString(i, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(CommonUtils2.buildString("Index > length: ", i, i2, ", "));
    }

    @Override // unnamed.LiteralBytes
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the window to the start of bArr.
        System.arraycopy(this.bytes, getOffsetIntoBytes(), bArr, 0, i);
    }

    @Override // unnamed.LiteralBytes
    public final int getOffsetIntoBytes() {
        return this.offset;
    }

    @Override // unnamed.LiteralBytes
    public final byte internalByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.LiteralBytes
    public final int size() {
        return this.length;
    }
}

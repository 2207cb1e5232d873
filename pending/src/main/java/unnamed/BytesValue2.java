/*
 * Wraps a byte array as a text value. The label and toString decode it through TextCodec, while
 * hashing and equality compare content. It writes itself to a CodedOutputStream under tag 26.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue2 extends ByteIterable implements TextValue {

	public final byte[] bytes;

	public BytesValue2(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public final String getLabel() {
		byte[] b = this.bytes;
		return TextCodec.fromBytes(b);
	}

	@Override
	public final int hashCode() {
		byte[] b = this.bytes;
		return ByteArrayUtils.hashOf(b);
	}

	@Override
	public final boolean isEmpty() {
		// Returns false even when the array has zero length.
		return false;
	}

	@Override
	public final boolean isEqualTo(ByteIterable eq) {
		// Equal only to another BytesValue2 with the same bytes. A different ByteIterable type
		// with identical content compares unequal.
		if (!(eq instanceof BytesValue2)) {
			return false;
		}
		byte[] expected = this.bytes;
		byte[] actual = ((BytesValue2) eq).bytes;
		return Arrays.equals(expected, actual);
	}

	@Override
	public final void writeTo(CodedOutputStream stream, boolean value) throws IOException {
		int tag = 26;
		byte[] b = this.bytes;
		stream.writeEncoded(tag, value, b);
	}

	@Override
	public final int computeSize(boolean value) {
		byte[] bytes = this.bytes;
		int length = bytes.length;
		// The size depends only on the array length and the flag, which are the same inputs
		// writeTo passes.
		return CodedOutputStream.encodedLength(length, value);
	}

	@Override
	public final String toString() {
		byte[] b = this.bytes;
		return TextCodec.fromBytes(b);
	}
}

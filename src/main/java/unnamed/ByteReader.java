/*
 * Reads unsigned bytes and big-endian integers from a byte array, advancing a position.
 * Out-of-range reads are caught as RuntimeException. readByte reports them as -1, and the checking
 * readers turn -1 into Helper.throwEof.
 */
package unnamed;

public class ByteReader {

	public final byte[] data;
	public int position;

	public ByteReader(byte[] data) {
		int position = 0;
		this.data = data;
		this.position = position;
	}

	public int peekByte(int offset) {
		// Reads at position + offset without moving. An index outside the array leaves value at
		// -1, which leads to throwEof.
		int value = -1;
		try{
			int newPosition = position + offset;
			value = data[newPosition] & 0xFF;
		}
		catch(RuntimeException ex){
		}
		if(value >= 0){
			return value;
		}
		Helper.throwEof();
		return 0;
	}

	public int readByte() {
		int value;
		try{
			byte[] data = this.data;
			int position = this.position;
			value = data[position] & 0xFF;
			this.position = position + 1;
			return value;
		}
		catch(RuntimeException ex){
			return -1;
		}
	}

	/**
	 * Advances past one byte. At the end of the data the position stays unchanged and no error is
	 * raised.
	 */
	public void skipByte() {
		try{
			byte[] data = this.data;
			int position = this.position;
			// Read only so that an out-of-range position is caught.
			byte skipped = data[position];
			this.position = position + 1;
		}
		catch(RuntimeException ex){
		}
	}

	public byte[] readBytes(int length) {
		byte[] output;
		// A negative length goes to Errors.fail, and a length beyond the remaining bytes goes to
		// throwEof. Null is returned only if those calls return.
		if(length >= 0){
			if(data.length - position >= length){
				output = new byte[length];
				System.arraycopy(data, position, output, 0, length);
				position += length;
				return output;
			}
			Helper.throwEof();
		}
		else{
			Errors.fail("length is negative");
		}
		output = null;
		return output;
	}

	public int readInt() {
		int byte1 = readByte();
		int byte2 = readByte();
		int byte3 = readByte();
		int byte4 = readByte();
		// The OR of the four results is negative if any read returned -1. Bytes read before the
		// end have still advanced the position. Example: 01 02 03 04 gives 0x01020304 = 16909060.
		if((byte1 | byte2 | byte3 | byte4) >= 0){
			return (byte1 << 24 | byte2 << 16 | byte3 << 8 | byte4);
		}
		Helper.throwEof();
		return 0;
	}

	public int readNonNegativeByte() {
		int b = readByte();
		if(b >= 0){
			return b;
		}
		Helper.throwEof();
		return 0;
	}

	public int readShort() {
		int b1 = readByte();
		int b2 = readByte();
		if((b1 | b2) >= 0){
			// Example: bytes 0x12 0x34 give 0x1234 = 4660.
			return (b1 << 8 | b2);
		}
		Helper.throwEof();
		return 0;
	}

	public ByteReader(byte[] data, int position) {
		this.data = data;
		this.position = position;
	}

	/**
	 * Same as the two-argument constructor above, with the arguments in the opposite order.
	 */
	public ByteReader(int position, byte[] data) {
		this.position = position;
		this.data = data;
	}
}

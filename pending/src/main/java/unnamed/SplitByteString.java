/*
 * Splits the given array into its first 32 bytes and the remainder.
 */
package unnamed;

public final class SplitByteString extends ByteStringBase 
{
	public final byte[] head;
    public final byte[] tail;
    
    public SplitByteString( ByteSource source , byte[] rope )
    {
    	super( source );
    	
        this.head = ApiCallHolder.copyOfRange(0, 32, rope);
        // The tail starts at head.length, so together the two parts cover the array with no
        // overlap.
        this.tail = ApiCallHolder.copyOfRange(this.head.length, rope.length, rope);
    }
}

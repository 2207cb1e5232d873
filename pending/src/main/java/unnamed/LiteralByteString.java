/*
 * ASN.1 octet string that writes its stored bytes under universal tag 4 (OCTET STRING) and reports
 * that it is not valid UTF-8. Both input factories return the object itself, so parsing reads from
 * this instance.
 */
package unnamed;

import java.io.IOException;

public final class LiteralByteString extends ASN1OctetString 
{
    @Override
    public final void writeTo(AsnOutputStream output, boolean tag) throws IOException 
    {
        output.writeEncoding(4, tag, this.bytes);
        
    }
    
    @Override
    public final boolean isValidUtf8() 
    {
        return false;
    }
    
    @Override
    public final int computeSerializedSize(boolean tag) 
    {
        // Uses the same tag flag as writeTo, so the computed size matches the bytes that writeTo
        // emits.
        return AsnOutputStream.getEncodingLength(this.bytes.length, tag);
    }
    
    @Override
    public final ASN1Parser newCodedInput() 
    {
        return this;
    }
    
    @Override
    public final ASN1Parser newInput() {
        return this;
    }
    
    public LiteralByteString(byte[] bytes) 
    {
        super(bytes);
    }
}

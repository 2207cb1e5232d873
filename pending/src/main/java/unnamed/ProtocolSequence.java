/*
 * ASN.1 sequence of a major version, a minor version and a public key as an octet string. It is
 * read from a parsed sequence and encoded again in the same order.
 */
package unnamed;

public final class ProtocolSequence extends EncodableBase {
    public final int majorVersion;
    public final int minorVersion;

    public final ByteHolder publicKey;

    /**
     * Element 0 and element 1 must be IntegerElement and element 2 an OctetElement; any other type
     * fails the cast.
     */
    public ProtocolSequence(SequenceElement sequence) {
        this.majorVersion = ((IntegerElement) sequence.getObjectAt(0)).getValue();
        this.minorVersion = ((IntegerElement) sequence.getObjectAt(1)).getValue();

        OctetElement octets = (OctetElement) sequence.getObjectAt(2);
        this.publicKey = new ByteHolder(octets.bytes);
    }

    @Override
    public final ByteIterable createRoot() {
        ASN1EncodingVector vector = new ASN1EncodingVector();
        vector.add(new IntegerElement(this.majorVersion));
        vector.add(new IntegerElement(this.minorVersion));
        vector.add(new OctetLiteral(this.publicKey.getBytes()));
        EncodedSequence encoded = new EncodedSequence(vector, 0);
        encoded.limit = -1;
        return encoded;
    }

}

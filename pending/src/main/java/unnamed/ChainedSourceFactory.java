/*
 * Encodes first, an algorithm identifier, and then second as a two-element DER sequence, in that
 * order.
 */
package unnamed;

public final class ChainedSourceFactory
extends EncodableBase {
    public AlgorithmId first;
    public AsnValue second;

    @Override
    public final ASN1Parser createRoot() {
        ASN1EncodingVector fVector = new ASN1EncodingVector(2);
        fVector.add(this.first);
        fVector.add(this.second);
        DERSequence sequence = new DERSequence(fVector, 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}

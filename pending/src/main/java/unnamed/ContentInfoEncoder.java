/*
 * Encodes fixed fields as one nested ASN.1 sequence. The elements are an identifier, the second
 * identifier, a sequence of certificate octet values, a sequence of CRL octet values, and a
 * one-element sequence holding the signature. certificates and crls must not be null, because
 * their lengths are read directly.
 */
package unnamed;

public final class ContentInfoEncoder extends EncodableBase {

    public ObjectIdentifier defaultIdentifier;
    public Asn1IntegerValue firstIdentifier;
    public Asn1IntegerValue secondIdentifier;
    public byte[][] certificates;
    public byte[][] crls;
    public byte[] signature;

    @Override
    public final ASN1Parser createRoot() {
        final ASN1EncodingVector rootVector = new ASN1EncodingVector();

        // firstIdentifier takes priority, and defaultIdentifier is used only when it is null.
        rootVector.add(firstIdentifier == null ? defaultIdentifier : firstIdentifier);
        rootVector.add(secondIdentifier);


        final ASN1EncodingVector certVector = new ASN1EncodingVector();

        // Each certificate becomes its own octet value, in array order. An empty array yields an
        // empty nested sequence rather than leaving the element out.
        for (int i = 0; i < certificates.length; i++) {
            certVector.add(new Asn1OctetValue(certificates[i]));
        }

        final Asn1SequenceValue certificatesVector = new Asn1SequenceValue(certVector, 0);
        // All four sequences built here get encodedLength -1 right after they are created.
        certificatesVector.encodedLength = -1;
        rootVector.add(certificatesVector);


        final ASN1EncodingVector crlVector = new ASN1EncodingVector();

        for (int i = 0; i < crls.length; i++) {
            crlVector.add(new Asn1OctetValue(crls[i]));
        }

        final Asn1SequenceValue crlsVector = new Asn1SequenceValue(crlVector, 0);
        crlsVector.encodedLength = -1;
        rootVector.add(crlsVector);


        final ASN1EncodingVector signerInfoVector = new ASN1EncodingVector();
        signerInfoVector.add(new Asn1OctetValue(signature));

        final Asn1SequenceValue signerInfoSequence = new Asn1SequenceValue(signerInfoVector, 0);
        signerInfoSequence.encodedLength = -1;
        rootVector.add(signerInfoSequence);

        final Asn1SequenceValue rootSequence = new Asn1SequenceValue(rootVector, 0);
        rootSequence.encodedLength = -1;
        return rootSequence;
    }
}

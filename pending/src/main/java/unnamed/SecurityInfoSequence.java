/*
 * ASN.1 sequence of version, flags, seed, digest, nonce and algorithm details. One constructor
 * fills it from generators, fromAsn1 parses it, and createRoot encodes the fields back in the same
 * positions.
 */
package unnamed;

public final class SecurityInfoSequence extends EncodableBase {
    public byte[] digest;
    public AlgorithmInfo details;
    public byte[] nonce;
    public byte[] seed;
    public int version;
    public int flags;

    public SecurityInfoSequence(int version, int flags, SeedGenerator seedGenerator, DigestAlgorithm digestAlgorithm, NonceGenerator nonceGenerator, AlgorithmInfo digestAlgorithmRestriction) {
        this.version = version;
        this.flags = flags;
        int littleEndianSeed = seedGenerator.seed;
        // Packs the int seed little-endian, so 0x01020304 becomes the bytes 04 03 02 01.
        this.seed = new byte[]{(byte)littleEndianSeed, (byte)(littleEndianSeed >>> 8), (byte)(littleEndianSeed >>> 16), (byte)(littleEndianSeed >>> 24)};
        // digest stores the encoded form of the digest algorithm object.
        this.digest = digestAlgorithm.getEncoded();
        this.nonce = nonceGenerator.generate();
        this.details = digestAlgorithmRestriction;
    }

    public SecurityInfoSequence() {
    }

    public static SecurityInfoSequence fromAsn1(ASN1Parser parser) {
        // A null parser gives null rather than an empty object.
        if (parser == null) {
            return null;
        }
        SequenceValue sequence = SequenceValue.from(parser);
        SecurityInfoSequence out = new SecurityInfoSequence();
        // Positions 0 to 5 must match the order createRoot writes, and an element of the wrong
        // type fails its cast. The seed is kept as raw bytes and is not turned back into an int.
        out.version = ((IntegerValue) sequence.get(0)).intValue();
        out.flags = ((IntegerValue) sequence.get(1)).intValue();
        out.seed = ((OctetStringValue) sequence.get(2)).bytes;
        out.digest = ((OctetStringValue) sequence.get(3)).bytes;
        out.nonce = ((OctetStringValue) sequence.get(4)).bytes;
        out.details = AlgorithmInfo.fromObject(sequence.get(5));
        return out;
    }

    @Override
    public final ASN1Parser createRoot() {
        ASN1EncodingVector v = new ASN1EncodingVector();
        v.add(new IntegerValue(this.version));
        v.add(new IntegerValue(this.flags));
        v.add(new OctetStringEncoding(this.seed));
        v.add(new OctetStringEncoding(this.digest));
        v.add(new OctetStringEncoding(this.nonce));
        v.add(this.details);
        SequenceEncoding instance = new SequenceEncoding(v, 0);
        instance.cachedLength = -1;
        return instance;
    }
}

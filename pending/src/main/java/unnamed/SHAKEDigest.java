/*
 * Implements SHAKE on top of SpongeDigest. Every finish pads once, squeezes the requested bytes
 * and then resets, so each result starts from fresh state.
 */
package unnamed;

public final class SHAKEDigest extends SpongeDigest {
    public SHAKEDigest(int bitLength) {
        super(bitLength);
        // Only 128 and 256 are accepted; throw null makes sure the constructor cannot finish
        // normally even if the helper returns.
        if (bitLength != 128 && bitLength != 256) {
            Helper.throwIllegalArgumentText(MiscUtils.concatIntStrings(bitLength, "'bitStrength' ", " not supported for SHAKE"));
            throw null;
        }
    }

    @Override
    public final int doFinal(int partialBits, byte[] output) {
        // Writes outputLength / 4 bytes, for example 32 bytes when outputLength is 128, and
        // returns that count.
        int outputLen = this.outputLength / 4;
        squeezeOutput(partialBits, outputLen, output);
        return outputLen;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHAKE" + this.outputLength;
    }

    @Override
    public final int getDigestSize() {
        return this.outputLength / 4;
    }

    @Override
    public final LabelProvider copy() {
        // Returns a new AlgorithmLabel carrying only the name, with none of the sponge state.
        return new AlgorithmLabel(getAlgorithmName());
    }

    public final void squeezeOutput(int partialBits, int outputLen, byte[] output) {
        // Padding bits are absorbed only before the first squeeze, so repeated squeezes do not pad
        // twice.
        if (!this.squeezing) {
            absorbBits(15, 4);
        }
        squeeze(partialBits, outputLen * 8L, output);
        // Re-initializes with the same output length, so the digest can be reused for new input.
        initialize(this.outputLength);
    }

    /**
     * This constructor ignores variant and skips the bit-length check.
     */
    public SHAKEDigest(int bitLength, int variant) {
        super(bitLength);
    }
}

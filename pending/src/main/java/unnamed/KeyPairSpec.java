/*
 * Wraps one AlgorithmId. The static block builds five shared specs, each pairing a different
 * McElieceOids identifier with the same DigestParams.DEFAULT.
 */
package unnamed;

public final class KeyPairSpec {
    public final AlgorithmId algorithmId;

    public static final KeyPairSpec SPEC_B;

    public static final KeyPairSpec SPEC_C;

    public static final KeyPairSpec SPEC_D;

    public static final KeyPairSpec SPEC_E;

    public static final KeyPairSpec SPEC_F;

    static {
        // All five specs share this single params object instead of getting a copy each.
        DigestParams params = DigestParams.DEFAULT;
        SPEC_B = new KeyPairSpec(new AlgorithmId(McElieceOids.OID_B, params));
        SPEC_C = new KeyPairSpec(new AlgorithmId(McElieceOids.OID_C, params));
        SPEC_D = new KeyPairSpec(new AlgorithmId(McElieceOids.OID_D, params));
        SPEC_E = new KeyPairSpec(new AlgorithmId(McElieceOids.OID_E, params));
        SPEC_F = new KeyPairSpec(new AlgorithmId(McElieceOids.OID_F, params));
    }

    public KeyPairSpec(AlgorithmId algoId) {
        this.algorithmId = algoId;
    }
}

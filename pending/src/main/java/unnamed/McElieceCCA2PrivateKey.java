/*
 * Wraps McEliecePrivateKeyParams as a java.security.PrivateKey. equals and hashCode read the same
 * parameter fields: n, k, the Goppa polynomial, the parity check matrix, the permutation and
 * matrix S. getEncoded packs the parameters into a PKCS#8 PrivateKeyInfo under the McEliece-CCA2
 * algorithm name.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * This class is a representation of a McEliece private key.
 */
public final class McElieceCCA2PrivateKey implements PrivateKey {
    /**
     * Java serialization skips this field. Every method here reads it, so it must be set before
     * any of them is called.
     */
    public transient McEliecePrivateKeyParams privateKeyParams;

    @Override
    public final boolean equals(Object other) {
        McEliecePrivateKeyParams key = this.privateKeyParams;
        if ((other == null) || !(other instanceof McElieceCCA2PrivateKey)) {
            return false;
        }
        McElieceCCA2PrivateKey otherKey = (McElieceCCA2PrivateKey) other;
        McEliecePrivateKeyParams otherParams = otherKey.privateKeyParams;
        return (((((key.n == otherParams.n) && (key.k == otherParams.k))
                && key.goppaPoly.equals(otherParams.goppaPoly)) && key.parityCheck
                .equals(otherParams.parityCheck)) && key.permutation
                .equals(otherParams.permutation)) && key.matrixS.equals(otherParams.matrixS);
    }

    @Override
    public final int hashCode() {
        McEliecePrivateKeyParams keyParams = this.privateKeyParams;
        int hash = keyParams.k;
        hash = (37 * hash) + keyParams.n;
        // Only the polynomial's degree goes into the hash, while equals compares the whole
        // polynomial.
        hash = (37 * hash) + keyParams.goppaPoly.degree;
        hash = (37 * hash) + keyParams.parityCheck.hashCode();
        // The permutation is hashed through its underlying perm array via ArrayUtils.
        hash = (37 * hash) + ArrayUtils.hashCode(keyParams.permutation.perm);

        return (37 * hash) + keyParams.matrixS.hashCode();
    }

    /**
     * Returns the algorithm name of this McEliece private key.
     *
     * @return the algorithm name
     */
    @Override
    public final String getAlgorithm() {
        return "McEliece-CCA2";
    }

    /**
     * Returns the encoded form of this McEliece private key by using the
     * PKCS#8 standard.
     *
     * @return the encoded form of this Key
     */
    @Override
    public final byte[] getEncoded() {
        try {
            final McEliecePrivateKeyParams keyParams = this.privateKeyParams;
            // The encoded sequence carries n, k, the polynomial, the parity check matrix, the
            // permutation and sigma converted to an int array; matrixS is not among these
            // arguments.
            SecurityInfoSequence seq =
                    new SecurityInfoSequence(keyParams.n, keyParams.k,
                            keyParams.goppaPoly, keyParams.parityCheck,
                            keyParams.permutation, ByteUtils.toIntArray(keyParams.sigma));
            AlgorithmId algorithmId = new AlgorithmId(SnmpOids.securityRoot);
            return new PrivateKeyInfo(algorithmId, seq, null, null).getEncoded();
        } catch (IOException e) {
            // An IOException during encoding is swallowed and null is returned, so callers must
            // check for null.
            return null;
        }
    }

    /**
     * Returns the name of the encoding format of this McEliece private key.
     *
     * @return the encoding name of this key ("PKCS#8")
     */
    @Override
    public final String getFormat() {
        return "PKCS#8";
    }
}

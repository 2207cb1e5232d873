/*
 * Wraps XMSS key parameters as a java.security.PublicKey that reports algorithm XMSS and format
 * X.509, with its encoding built by PublicKeyInfoFactory. Equality and hashing both use the
 * parameter identifier together with the encoded key bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey
implements PublicKey {
    public transient XmssKeyParameters keyInfo;
    public transient ObjectIdentifier keyParams;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof XmssPublicKey) {
            XmssPublicKey xMSSPublicKey = (XmssPublicKey)object;
            try {
                // If either key fails to encode, the keys count as unequal and the exception is
                // not rethrown.
                return this.keyParams.isSameAs(xMSSPublicKey.keyParams) && Arrays.equals(this.keyInfo.getEncoded(), xMSSPublicKey.keyInfo.getEncoded());
            }
            catch (IOException iOException) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            byte[] arrby = PublicKeyInfoFactory.createKeyInfo(this.keyInfo).getEncoded();
            return arrby;
        }
        catch (IOException iOException) {
            // Returns null when encoding fails, so callers must handle null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        try {
            // The hash is the identifier's hash plus 37 times the hash of the encoded bytes; if
            // encoding fails, only the identifier's hash is used.
            return this.keyParams.identifier.hashCode() + ByteArrayUtils.hashCodeOf(this.keyInfo.getEncoded()) * 37;
        }
        catch (IOException iOException) {
            return this.keyParams.identifier.hashCode();
        }
    }
}

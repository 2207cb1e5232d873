/*
 * Runs a static initializer that sorts algorithm names and object identifiers into four sets by
 * family. The first set holds DES and triple-DES cipher and wrap identifiers, and the second holds
 * MQV key-derivation identifiers. The third holds cofactor and standard Diffie-Hellman
 * key-derivation identifiers for SHA-1 through SHA-512, and the fourth holds three further
 * key-agreement identifiers. NONE is fixed at 0.
 */
package unnamed;

import java.util.HashSet;

public abstract class CipherAlgorithms {
    public static final int NONE;

    static {
        NONE = 0;
        HashSet first = new HashSet();
        HashSet second = new HashSet();
        HashSet third = new HashSet();
        HashSet fourth = new HashSet();
        first.add("DES");
        first.add("DESEDE");
        first.add(OiwOids.desCbc.id);
        first.add(PkcsOids.desEde3Cbc.id);
        first.add(PkcsOids.cms3DesWrap.id);
        second.add(X9Oids.mqvSha1Kdf);
        second.add(SecOids.mqvSha224Kdf);
        second.add(SecOids.mqvSha256Kdf);
        second.add(SecOids.mqvSha384Kdf);
        second.add(SecOids.mqvSha512Kdf);
        third.add(X9Oids.cofactorDhSha1Kdf);
        third.add(X9Oids.stdDhSha1Kdf);
        third.add(SecOids.cofactorDhSha224Kdf);
        third.add(SecOids.stdDhSha224Kdf);
        third.add(SecOids.cofactorDhSha256Kdf);
        third.add(SecOids.stdDhSha256Kdf);
        third.add(SecOids.cofactorDhSha384Kdf);
        third.add(SecOids.stdDhSha384Kdf);
        third.add(SecOids.cofactorDhSha512Kdf);
        third.add(SecOids.stdDhSha512Kdf);
        fourth.add(CryptoProOids.esdh);
        fourth.add(Tc26Oids.agreement256);
        fourth.add(Tc26Oids.agreement512);
    }
}

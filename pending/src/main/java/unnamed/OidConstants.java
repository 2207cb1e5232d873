/*
 * Exposes eleven ObjectIdentifier constants, each taken from an identifier defined elsewhere and
 * passed through intern(). The static block sets the remaining fields the same way. It also calls
 * intern() on many other identifiers, two built from literal strings, and discards those results.
 */
package unnamed;

public abstract class OidConstants {
    public static final ObjectIdentifier rsaOid = OiwOids.desCbc.intern();
    public static final ObjectIdentifier ecOid = PkcsOids.desEde3Cbc.intern();
    public static final ObjectIdentifier dsaOid = PkcsOids.rc2Cbc.intern();
    public static final ObjectIdentifier cast5Oid;
    public static final ObjectIdentifier sha256Oid;
    public static final ObjectIdentifier sha384Oid;
    public static final ObjectIdentifier sha512Oid;
    public static final ObjectIdentifier pssOid;
    public static final ObjectIdentifier oaepOid;
    public static final ObjectIdentifier mgf1Oid;
    public static final ObjectIdentifier aesOid;

    static {
        // Interned only for the call itself; the result is not stored.
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2").intern();
        cast5Oid = new ObjectIdentifier("1.2.840.113533.7.66.10").intern();
        // The fields are assigned in the order written. Each takes the value intern() returns for
        // the identifier it is copied from.
        sha256Oid = NistOids.aes128Cbc.intern();
        sha384Oid = NistOids.aes192Cbc.intern();
        sha512Oid = NistOids.aes256Cbc.intern();
        NistOids.aes128Ccm.intern();
        NistOids.aes192Ccm.intern();
        NistOids.aes256Ccm.intern();
        NistOids.aes128Gcm.intern();
        NistOids.aes192Gcm.intern();
        NistOids.aes256Gcm.intern();
        pssOid = NttOids.policyOid2.intern();
        oaepOid = NttOids.policyOid3.intern();
        mgf1Oid = NttOids.policyOid4.intern();
        CryptoProOids.gost28147Gcfb.intern();
        aesOid = KisaOids.seedCbc.intern();
        PkcsOids.cms3DesWrap.intern();
        NistOids.aes128Wrap.intern();
        NistOids.aes192Wrap.intern();
        NistOids.aes256Wrap.intern();

        NttOids.extensionOid2.intern();
        NttOids.extensionOid3.intern();
        NttOids.extensionOid4.intern();
        KisaOids.seedWrap.intern();
        CryptoProOids.gost28147KeyWrap.intern();
        CryptoProOids.gost28147CryptoProKeyWrap.intern();
        X9Oids.stdDhSha1Kdf.intern();
        X9Oids.cofactorDhSha1Kdf.intern();
        X9Oids.mqvSha1Kdf.intern();
        SecOids.stdDhSha224Kdf.intern();
        SecOids.cofactorDhSha224Kdf.intern();
        SecOids.mqvSha224Kdf.intern();
        SecOids.stdDhSha256Kdf.intern();
        SecOids.cofactorDhSha256Kdf.intern();
        SecOids.mqvSha256Kdf.intern();
        SecOids.stdDhSha384Kdf.intern();
        SecOids.cofactorDhSha384Kdf.intern();
        SecOids.mqvSha384Kdf.intern();
        SecOids.stdDhSha512Kdf.intern();
        SecOids.cofactorDhSha512Kdf.intern();
        SecOids.mqvSha512Kdf.intern();
        CryptoProOids.gost3410v2001.intern();
        RosstandartOids.gost2012Agreement256.intern();
        RosstandartOids.gost2012Agreement512.intern();
        // Reading this field triggers nothing except class initialization of SupplementalOids, and
        // the value itself is not used.
        ObjectIdentifier ignored = SupplementalOids.baseOid;
        OiwOids.sha1.intern();
        NistOids.sha224.intern();
        NistOids.sha256.intern();
        NistOids.sha384.intern();
        NistOids.sha512.intern();
        PkcsOids.md5.intern();
        CryptoProOids.gost3411.intern();
        RosstandartOids.gost2012Digest256.intern();
        RosstandartOids.gost2012Digest512.intern();
        TeleTrustOids.ripemd128.intern();
        TeleTrustOids.ripemd160.intern();
        TeleTrustOids.ripemd256.intern();
    }
}

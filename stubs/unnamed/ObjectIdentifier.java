// Stand-in for a decompiler-named library class: BouncyCastle's ASN1ObjectIdentifier (its (base, branch) constructor is not public there).
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    public ObjectIdentifier(ObjectIdentifier base, String branch) {
        super(base.getId() + "." + branch);
    }
}

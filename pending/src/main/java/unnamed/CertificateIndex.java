/*
 * Indexes a fixed set of X.509 certificates by subject name so that the issuer of a given
 * certificate can be found. The constructor groups certificates that share a subject, keeping
 * insertion order. findIssuer looks up the group whose subject matches the certificate's issuer
 * name, then tests each candidate by verifying the signature.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements IssuerLookup {

    /**
     * Every subject present maps to a non-empty set; duplicate certificates collapse into one
     * entry through the LinkedHashSet.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public CertificateIndex(final X509Certificate... certificates) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> tempMap = new LinkedHashMap<>();

        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set<X509Certificate> set = tempMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                tempMap.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
        this.issuerMap = tempMap;
    }

    @Override
    public final X509Certificate findIssuer(final X509Certificate certificate) {
        Set<X509Certificate> issuers = issuerMap.get(certificate.getIssuerX500Principal());

        // Null here means no supplied certificate has this issuer name as its subject.
        if (issuers == null) {
            return null;
        }
        // The first candidate whose public key verifies the certificate's signature is its issuer.
        for (X509Certificate issuer : issuers) {
            // Any verification failure, whether a wrong key or an unsupported algorithm, just
            // moves on to the next candidate. Null is returned when none verifies.
            try {
                certificate.verify(issuer.getPublicKey());
                return issuer;
            } catch (Exception ignored) {

            }
        }
        return null;
    }

    @Override
    public final boolean equals(final java.lang.Object other) {
        // Compares the whole subject-to-certificates map, so two indexes built from the same
        // certificates in any order are equal.
        return other == this || (other instanceof CertificateIndex && ((CertificateIndex) other).issuerMap.equals(issuerMap));
    }

    @Override
    public final int hashCode() {
        return issuerMap.hashCode();
    }
}

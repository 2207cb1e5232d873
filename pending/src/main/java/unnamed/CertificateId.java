/*
 * Selects a certificate either by issuer and serial number or by a key identifier. matches accepts
 * a CertificateHolder or a raw byte array. When serialNumber is set, only the issuer and serial
 * are checked. Otherwise keyIdentifier is compared with the certificate's key-identifier
 * extension, or with a SHA-1 hash worked out here when that extension is absent. equals and
 * hashCode cover all three fields and accept nulls.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

public final class CertificateId
implements KeySelector {
    public final DistinguishedName issuer;
    public final BigInteger serialNumber;
    public final byte[] keyIdentifier;

    public CertificateId(DistinguishedName distinguishedName, BigInteger bigInteger, byte[] byArray) {
        this.issuer = distinguishedName;
        this.serialNumber = bigInteger;
        this.keyIdentifier = byArray;
    }

    @Override
    public final Object clone() {
        DistinguishedName distinguishedName = this.issuer;
        BigInteger bigInteger = this.serialNumber;
        byte[] byArray = this.keyIdentifier;
        return new CertificateId(distinguishedName, bigInteger, byArray);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CertificateId) {
            CertificateId other = (CertificateId) object;
            // Two null keyIdentifier arrays count as equal, since Arrays.equals treats them so.
            if (Arrays.equals(this.keyIdentifier, other.keyIdentifier)) {
                BigInteger otherSerial = other.serialNumber;
                if (this.serialNumber != null ? this.serialNumber.equals(otherSerial) : otherSerial == null) {
                    DistinguishedName otherIssuer = other.issuer;
                    if (this.issuer != null ? this.issuer.equals(otherIssuer) : otherIssuer == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each non-null field is XORed in, and a null field adds nothing.
        int n = ApiCallHolder.hashBytes(this.keyIdentifier);
        if (this.serialNumber != null) {
            n ^= this.serialNumber.hashCode();
        }
        if (this.issuer != null) {
            return this.issuer.hashCode() ^ n;
        }
        return n;
    }

    @Override
    public final boolean matches(Object object) {
        byte[] keyIdentifier = this.keyIdentifier;
        if (object instanceof CertificateHolder) {
            CertificateHolder certificateHolder = (CertificateHolder) object;
            BigInteger serialNumber = this.serialNumber;
            // A set serial number takes priority and keyIdentifier is not consulted. A match needs
            // an equal issuer and both checks on the certificate's serial to pass.
            if (serialNumber != null) {
                CertificateStructure tbsCertificate = certificateHolder.certificate.tbsCertificate;
                DistinguishedName certificateIssuer = tbsCertificate.issuer;
                k0 certificateSerial = tbsCertificate.serialNumber;
                if (certificateIssuer.equals(this.issuer)) {
                    byte[] serialBytes = certificateSerial.b;
                    if (k0.y(certificateSerial.m, serialBytes) == serialNumber.intValue() && certificateSerial.w().equals(serialNumber)) {
                        return true;
                    }
                }
            } else if (keyIdentifier != null) {
                g11 extensions = certificateHolder.extensions;
                // Looked up under x01.o. A certificate with no extensions goes down the hashing
                // path.
                x01 extension = extensions != null ? (x01) extensions.b.get(x01.o) : null;
                if (extension == null) {
                    // Without the extension the identifier is the SHA-1 hash of the encoded public key info
                    EncodableBase publicKeyInfo = certificateHolder.certificate.tbsCertificate.encodable;
                    Sha1Digest digest = new Sha1Digest();
                    digest.wordBuffer = new byte[4];
                    digest.bufferOffset = 0;
                    digest.words = new int[80];
                    digest.reset();
                    byte[] hash = new byte[20];
                    byte[] encoded;
                    try {
                        encoded = publicKeyInfo.serialize();
                    }
                    catch (IOException iOException) {
                        hash = new byte[0];
                        return Arrays.equals(keyIdentifier, hash);
                    }
                    int length = encoded.length;
                    int offset = 0;
                    // Right after reset, bufferOffset is 0, so this loop runs only if bytes are
                    // already buffered, filling the partial word first.
                    for (; digest.bufferOffset != 0 && length > 0; length--) {
                        digest.updateByte(encoded[offset]);
                        offset++;
                    }
                    // Uses > 4, not >= 4, so the last 1 to 4 bytes always go through updateByte.
                    // For 35 bytes, eight words cover 32 bytes and three bytes remain.
                    while (length > 4) {
                        digest.addBigEndianWord(offset, encoded);
                        offset += 4;
                        length -= 4;
                        // byteCount is advanced here by hand for each word, because it feeds the
                        // bit length below.
                        digest.byteCount += 4L;
                    }
                    for (; length > 0; length--) {
                        digest.updateByte(encoded[offset]);
                        offset++;
                    }
                    // The message length in bits: 35 bytes gives 280.
                    long bitLength = digest.byteCount << 3;
                    // The SHA-1 padding is a 0x80 byte, zeros up to a word boundary, then the
                    // 64-bit length in words 14 and 15.
                    digest.updateByte((byte) -128);
                    while (digest.bufferOffset != 0) {
                        digest.updateByte((byte) 0);
                    }
                    // If more than 14 words are filled, the length no longer fits in this block.
                    // The block is processed first and the length goes into the next one.
                    if (digest.wordCount > 14) {
                        digest.processBlock();
                    }
                    int[] words = digest.words;
                    words[14] = (int) (bitLength >>> 32);
                    words[15] = (int) bitLength;
                    digest.processBlock();
                    // The five 32-bit state words, written big-endian at offsets 0 to 16, make up
                    // the 20-byte hash.
                    ApiCallHolder.writeBigEndian(digest.hash0, 0, hash);
                    ApiCallHolder.writeBigEndian(digest.hash1, 4, hash);
                    ApiCallHolder.writeBigEndian(digest.hash2, 8, hash);
                    ApiCallHolder.writeBigEndian(digest.hash3, 12, hash);
                    ApiCallHolder.writeBigEndian(digest.hash4, 16, hash);
                    digest.reset();
                    return Arrays.equals(keyIdentifier, hash);
                }
                ASN1Parser parsed;
                try {
                    parsed = ASN1Parser.parse(extension.n.b);
                }
                catch (IOException iOException) {
                    Logger.warn(iOException, "can't convert extension: ");
                    // An extension that cannot be parsed never matches.
                    return false;
                }
                return Arrays.equals(keyIdentifier, p0.w(parsed).b);
            }
        } else if (object instanceof byte[]) {
            // A bare byte array is compared directly with keyIdentifier, whatever serialNumber
            // holds.
            return Arrays.equals(keyIdentifier, (byte[]) object);
        }
        return false;
    }
}

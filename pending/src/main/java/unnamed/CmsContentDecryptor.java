/*
 * Base for decrypting CMS content. A subclass supplies the decryptor through createDecryptor, and
 * decrypt streams the stored encrypted bytes through that decryptor's cipher and reads the whole
 * plaintext into a byte array. The algorithm ids and the content are fixed at construction.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.crypto.Cipher;

import org.bouncycastle.cms.CMSException;

public abstract class CmsContentDecryptor {

    public final AlgorithmId macAlgorithm;
    public RecipientDetails recipientData;
    public final ContentInfo2 contentStore;
    public final AlgorithmId keyAlgorithm;

    public CmsContentDecryptor(
            AlgorithmId id,
            AlgorithmId keyAlgorithm,
            ContentInfo2 input) {
        this.macAlgorithm = id;
        this.keyAlgorithm = keyAlgorithm;
        this.contentStore = input;
    }

    /**
     * Called once per decrypt call with the same session argument; the decryptor's cipher ref must
     * hold a javax.crypto.Cipher, or the cast fails.
     */
    public abstract DecryptorInfo createDecryptor(MessengerSession info) throws CMSException;

    /**
     * Decrypt the content and return the result.
     *
     * @param callback source of decryptor provider
     * @return the result of the decryption.
     * @throws org.bouncycastle.cms.CMSException if the decrypted stream cannot be read.
     */
    public final byte[] decrypt(MessengerSession callback)
            throws CMSException {
        try {
            DecryptorInfo decInfo = createDecryptor(callback);
            ByteData content = (ByteData) this.contentStore.content;
            CipherRef cipherRef = (CipherRef) decInfo.cipherRef;
            // The ciphertext is wrapped in a decrypting stream behind a 32768-byte buffer, so it
            // is decrypted as readAll pulls data.
            InputReader in = new InputReader(new BufferedInputStream(new DecryptingInputStream(new ByteArrayInputStream((byte[]) content.bytes), (Cipher) cipherRef.cipher), 32768));
            int readLimit = StreamConfig.readLimit;
            return StreamCopier.readAll(in);
        } catch (IOException e) {
            // Any IOException raised while reading is rethrown as a CMSException that keeps it as
            // the cause.
            throw new CMSException("unable to parse internal stream: " + e.getMessage(), e);
        }
    }
}

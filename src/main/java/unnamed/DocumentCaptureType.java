/*
 * Two capture kinds: a passport document or a selfie.
 */
package unnamed;

public enum DocumentCaptureType {
    PASSPORT,
    SELFIE;

    DocumentCaptureType() {
    }

}

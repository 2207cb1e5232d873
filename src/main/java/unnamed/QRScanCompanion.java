/*
 * Companion of QRScanActivity; it holds nothing.
 */
package unnamed;

public final class QRScanCompanion {
}

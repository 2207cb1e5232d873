// Stand-in for ML Kit's barcode scanner options (not served): the barcode formats, as ML Kit's format bits (256 = QR code).
package unnamed;

public final class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }
}

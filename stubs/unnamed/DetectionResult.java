// Stand-in for ML Kit's Barcode (not served): one barcode found in an image.
package unnamed;

public final class DetectionResult {
    public final DetectionValue value;

    public DetectionResult(DetectionValue value) {
        this.value = value;
    }
}

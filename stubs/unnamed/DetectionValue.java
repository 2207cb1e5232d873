// Stand-in for ML Kit's barcode value (not served): the barcode's raw text.
package unnamed;

public final class DetectionValue {
    private final String rawValue;

    public DetectionValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}

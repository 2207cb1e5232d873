// Stand-in for zxing-android-embedded's barcode result under a decompiler's name (its fields are private in the served class): the decoded result and the camera frame.
package unnamed;

public class DecodedBarcode {
    public final DecodeResult result;
    public final FrameData frameData;

    public DecodedBarcode(DecodeResult result, FrameData frameData) {
        this.result = result;
        this.frameData = frameData;
    }
}

// Stand-in for zxing-android-embedded's camera frame under a decompiler's name (its fields are private in the served class): the raw frame, its rotation and image format.
package unnamed;

public class FrameData {
    public final RawFrame rawFrame;
    public final int rotation;
    public final int imageFormat;

    public FrameData(RawFrame rawFrame, int rotation, int imageFormat) {
        this.rawFrame = rawFrame;
        this.rotation = rotation;
        this.imageFormat = imageFormat;
    }
}

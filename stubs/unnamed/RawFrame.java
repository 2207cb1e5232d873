// Stand-in for zxing-android-embedded's raw image data under a decompiler's name: the camera bytes and their size.
package unnamed;

public class RawFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public RawFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}

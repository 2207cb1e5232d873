// Stand-in for a decompiler-named library class: ZXing's RGBLuminanceSource (pixels first in the constructor; transform = invert), handing on to it.
package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * Forwards rows, matrix and cropping to a wrapped ZXing RGBLuminanceSource; transform returns its
 * inverted form.
 */
public class RgbLuminanceSource extends LuminanceSource {
    private final RGBLuminanceSource source;

    public RgbLuminanceSource(int[] pixels, int width, int height) {
        super(width, height);
        this.source = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    @Override
    public boolean isCropSupported() {
        return source.isCropSupported();
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        return source.crop(left, top, width, height);
    }

    public LuminanceSource transform() {
        return source.invert();
    }
}

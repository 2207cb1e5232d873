// Stand-in for a decompiler-named library class: ZXing's BitMatrix with its size as fields and get as isSet, handing on to it.
package unnamed;

import com.google.zxing.common.BitMatrix;

public final class PixelMatrix {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public PixelMatrix(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean isSet(int x, int y) {
        return matrix.get(x, y);
    }
}

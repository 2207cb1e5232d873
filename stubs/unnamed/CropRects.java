// Stand-in for a decompiler-named lens24 helper (the card scanner, not served): the card frame scaled from the view to the camera preview.
package unnamed;

import android.graphics.Rect;

public final class CropRects {
    private CropRects() {
    }

    /** The frame in preview coordinates for a preview of the given size, turned by rotation degrees. */
    public static Rect computeCropRect(Rect frame, int previewWidth, int previewHeight, int rotation, Object unused) {
        int width = rotation % 180 == 0 ? previewWidth : previewHeight;
        int height = rotation % 180 == 0 ? previewHeight : previewWidth;
        if (frame == null) {
            return new Rect(0, 0, width, height);
        }
        Rect crop = new Rect(frame);
        crop.intersect(0, 0, width, height);
        return crop;
    }
}

// Stand-in for a decompiler-named lens24 class (not served): the preview size, orientation and card frame that a scanner view lays out by (b = update, true when changed).
package lens24.camera.widget;

import android.graphics.Rect;

public class PreviewGeometry {
    public int width;
    public int height;
    public int orientation;
    public final Rect cardFrame = new Rect();

    public boolean b(int width, int height, int orientation, Rect cardFrame) {
        Rect frame = cardFrame == null ? new Rect() : cardFrame;
        boolean changed = this.width != width || this.height != height || this.orientation != orientation || !this.cardFrame.equals(frame);
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.cardFrame.set(frame);
        return changed;
    }
}

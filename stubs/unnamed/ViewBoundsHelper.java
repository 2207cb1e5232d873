// Stand-in for androidx's view clip-bounds helper under a decompiler's name: hands on to the view.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewBoundsHelper {
    private ViewBoundsHelper() {
    }

    public static void setClipBounds(Rect rect, View view) {
        view.setClipBounds(rect);
    }
}

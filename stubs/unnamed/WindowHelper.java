// Stand-in for a decompiler-named helper: gives a window a plain colour background.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setWindowColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}

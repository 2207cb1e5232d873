/*
 * Runs a view's system-window inset calculation.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    /**
     * insets is both input and output and is overwritten with what remains, while localInsets
     * receives the part the view applies itself.
     */
    public static void computeWindowInsets(View view, Rect insets, Rect localInsets) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build(), localInsets).getSystemWindowInsets();
        insets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}

/*
 * Passes the window's current LayoutParams object to ImageDecoderCompat.setCutoutModeAlways, so
 * the change is made on the attributes the window already holds.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowStyleApplier extends WindowStyler {

    @Override
    public void applyWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        ImageDecoderCompat.setCutoutModeAlways(lp);
    }
}

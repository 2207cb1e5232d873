// Stand-in for a decompiler-named library class: WindowInsetsControllerCompat (its light-status-bar setter under the names the callers use).
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Each of the five setters passes its flag only to the light-status-bar setter of a
 * WindowInsetsControllerCompat on the window's decor view.
 */
public class InsetsControllerCompat {
    protected final WindowInsetsControllerCompat controller;
    protected final SoftKeyboardController softKeyboard;

    public InsetsControllerCompat(Window window, SoftKeyboardController softKeyboard) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        this.softKeyboard = softKeyboard;
    }

    public void setAppearanceLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightSystemBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightAppearance(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}

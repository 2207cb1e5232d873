// Stand-in for a decompiler-named library class: WindowInsetsControllerCompat.setAppearanceLightStatusBars.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setLightStatusBar(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}

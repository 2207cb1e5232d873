// Stand-in for a decompiler-named library class: androidx.activity's edge-to-edge set-up below API 26 (content behind the bars, status bar scrim and icons).
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        // androidx uses the navigation style's dark scrim below API 26; here the scrim follows
        // navigationBarIsDark.
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        lightNavigationBars(controller, !navigationBarIsDark);
    }

    protected void lightNavigationBars(WindowInsetsControllerCompat controller, boolean light) {
    }

    @Override
    public void adjustLayout(Window window) {
    }
}

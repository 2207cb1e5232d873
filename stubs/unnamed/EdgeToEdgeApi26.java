// Stand-in for a decompiler-named library class: androidx.activity's edge-to-edge set-up for API 26 and up (light navigation bar icons too).
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    @Override
    protected void lightNavigationBars(WindowInsetsControllerCompat controller, boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}

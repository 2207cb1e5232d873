// Stand-in for the MPAndroidChart library's size helper (not served): dp to pixels with the screen's density.
package unnamed;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

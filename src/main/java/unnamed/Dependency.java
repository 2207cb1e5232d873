/*
 * Size helpers of the app's screens: dp and sp values to pixels with the system display metrics.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class Dependency {
    private Dependency() {
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int toPx(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }
}

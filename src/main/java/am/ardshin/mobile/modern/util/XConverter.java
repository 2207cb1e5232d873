/*
 * Converts density-independent pixels to physical pixels for the current display.
 */
package am.ardshin.mobile.modern.util;

import android.content.Context;

public final class XConverter {
    public static final XConverter INSTANCE= new XConverter();

    private XConverter(){

    }


    public final int dpToPx(Context context, int dp) {
        float density = (float)context.getResources().getDisplayMetrics().densityDpi;
        // Scales by densityDpi / 160 and rounds. For example, 10 dp at 480 dpi gives 10 × 3 = 30
        // px.
        return Math.round((float)dp * (density / (float)160));
    }
}

// Stand-in for a decompiler-named library class: ColorUtils.calculateLuminance.
package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ArgbEncoder {
    private ArgbEncoder() {
    }

    public static double calculateLuminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}

// Stand-in for a decompiler-named library class: VibrationEffect.createOneShot at the default amplitude.
package unnamed;

import android.os.VibrationEffect;

public final class VibrationHelper {
    private VibrationHelper() {
    }

    public static VibrationEffect oneShotEffect(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}

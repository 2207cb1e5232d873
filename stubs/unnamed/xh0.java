// Stand-in for a decompiler-named library class: androidx.core.os.BundleKt (e = bundleOf).
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class xh0 {
    private xh0() {
    }

    public static Bundle e(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}

// Stand-in for a decompiler-named library helper: r = Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled.
package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class wh0 {
    private wh0() {
    }

    public static boolean r(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

// Stand-in for a decompiler-named library helper: Hilt's FragmentGetContextFix.
package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public static boolean isFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

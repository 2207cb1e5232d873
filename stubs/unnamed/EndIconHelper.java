// Stand-in for a decompiler-named library helper: material's end-icon content description, set from the field's label when the icon has none.
package unnamed;

import android.text.TextUtils;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconHelper {
    private EndIconHelper() {
    }

    public static void applyContentDescription(CheckableImageButton button, CharSequence label, CharSequence current) {
        button.setContentDescription(TextUtils.isEmpty(current) ? label : current);
    }
}

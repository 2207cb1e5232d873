// Stand-in for a decompiler-named library class: a view that takes the current and the visibility-ignoring insets and applies them as padding.
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;

public class InsetsTarget {
    public final View view;
    public Insets insets = Insets.NONE;
    public Insets ignoringInsets = Insets.NONE;

    public InsetsTarget(View view) {
        this.view = view;
    }

    public void apply() {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }
}

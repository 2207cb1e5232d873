// Stand-in for a decompiler-named library class: the insets targets of one window and the last insets handed to them.
package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

public class InsetsListHolder {
    public final ArrayList items = new ArrayList();
    public Insets lastInsets;
    public Insets lastIgnoringInsets;
}

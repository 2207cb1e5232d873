// Stand-in for a decompiler-named library class: SoftwareKeyboardControllerCompat (holds the view whose window the insets controller drives).
package unnamed;

import android.view.View;

public class SoftKeyboardController {
    public final View view;

    public SoftKeyboardController(View view) {
        this.view = view;
    }
}

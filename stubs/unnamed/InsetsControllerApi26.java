// Stand-in for a decompiler-named library class: WindowInsetsControllerCompat's implementation for API 26 and up.
package unnamed;

import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, SoftKeyboardController softKeyboard) {
        super(window, softKeyboard);
    }
}

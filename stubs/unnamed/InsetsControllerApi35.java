// Stand-in for a decompiler-named library class: WindowInsetsControllerCompat's implementation for API 35 and up.
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerBase {
    public InsetsControllerApi35(Window window, SoftKeyboardController softKeyboard) {
        super(window, softKeyboard);
    }
}

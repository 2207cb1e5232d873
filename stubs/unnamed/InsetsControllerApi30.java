// Stand-in for a decompiler-named library class: WindowInsetsControllerCompat's implementation for API 30 and up.
package unnamed;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window, SoftKeyboardController softKeyboard) {
        super(window, softKeyboard);
    }
}

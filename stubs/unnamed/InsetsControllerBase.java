// Stand-in for a decompiler-named library class: WindowInsetsControllerCompat's implementation below API 26.
package unnamed;

import android.view.Window;

public class InsetsControllerBase extends InsetsControllerCompat {
    public InsetsControllerBase(Window window, SoftKeyboardController softKeyboard) {
        super(window, softKeyboard);
    }
}

// Window insets listener of the security-violation screen (mode 21): pads the root by the system bars (SecurityViolationActivity.applyInsets).
package unnamed;

import am.ardshin.mobile.modern.ui.activity.SecurityViolationActivity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;

    public InsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SecurityViolationActivity.applyInsets(view, insets);
    }
}

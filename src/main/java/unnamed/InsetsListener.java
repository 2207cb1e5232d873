// Window insets listener of the crash screen (mode 2, CrashActivity.applyInsetsPadding) and the security-violation screen (mode 21, SecurityViolationActivity.applyInsets).
package unnamed;

import am.ardshin.mobile.modern.ui.activity.CrashActivity;
import am.ardshin.mobile.modern.ui.activity.SecurityViolationActivity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * One class serves both screens. The mode, fixed at construction, picks the handler on every
 * insets dispatch.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;

    public InsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only mode 2 goes to the crash screen. Any other mode, 21 included, goes to the
        // security-violation handler, and the insets it returns are handed back.
        if (mode == 2) return CrashActivity.applyInsetsPadding(view, insets);
        return SecurityViolationActivity.applyInsets(view, insets);
    }
}

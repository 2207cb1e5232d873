/*
 * Routes callbacks from several listener interfaces into static handlers on
 * ChangePasswordActivity, choosing the handler by the type code fixed at construction. Each
 * instance carries one code, and each method reads that code in its own way: for clearing, 1 and 2
 * pick the old and new password fields, while for clicks 0, 4 and 9 pick their own actions. Codes
 * that match no case fall to a default branch instead of failing.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity;
import am.ardshin.mobile.modern.util.XTimer;

import android.view.View;

public final class ChangePasswordCallback implements Clickable, ClearListener, XTimer.TimerHandlerInterface, BackPressListener, ActionListener {
    public final int type;
    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity changePasswordActivity, int i) {
        this.type = i;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClear() {
        // Any type other than 1 or 2, including 0, clears the repeat-password field.
        switch (this.type) {
            case 1:
                ChangePasswordActivity.clearOldPassword(this.activity);
                return;
            case 2:
                ChangePasswordActivity.clearNewPassword(this.activity);
                return;
            default:
                ChangePasswordActivity.clearRepeatPassword(this.activity);
                return;
        }
    }

    @Override
    public final void click() {
        switch (this.type) {
            case 0:
                ChangePasswordActivity.showQrDialogAfterFraud(this.activity);
                return;
            case 4:
                ChangePasswordActivity.openLocationSettings(this.activity);
                return;
            case 9:
                ChangePasswordActivity.onFraudYesClick(this.activity);
                return;
            // Every code except 0, 4 and 9 sends the fraud "no" answer, so a code such as 1 also
            // ends up here.
            default:
                ChangePasswordActivity.sendFraudNo(this.activity);
                return;
        }
    }

    @Override
    public final void complete() {
        // Ignores type, so every instance sends timer completion to the same SMS-login handler.
        ChangePasswordActivity.onSmsLoginComplete(this.activity);
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 7:
                ChangePasswordActivity.onHelloActivityResult(this.activity, (ActivityResult) obj);
                return;
            // The default branch casts to Boolean, so a result of any other kind throws
            // ClassCastException.
            default:
                ChangePasswordActivity.onLocationPermissionResult(this.activity, (Boolean) obj);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ChangePasswordActivity.onApplyWindowInsets(this.activity, view, windowInsetsCompat);
    }
}

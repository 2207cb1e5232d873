/*
 * Close callback for XMessage that opens accessibility settings through BaseActivity. Mode 0 uses
 * openAccessibilitySettingsFromWarning, and any other mode uses
 * openAccessibilitySettingsFromBlock.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.BaseActivity;
import am.ardshin.mobile.modern.util.XMessage;

public final class BaseActivityClickListener implements XMessage.OnClose {
    public final int mode;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void click() {
        int mode = this.mode;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0: {
                BaseActivity.showWarningDialog$lambda$6(activity);
                break;
            }
            // Every mode except 0, including negative values, goes to the block variant.
            default: {
                BaseActivity.showBlockingDialog$lambda$5(activity);
            }
        }

    }
}

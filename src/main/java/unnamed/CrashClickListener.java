// The crash screen's buttons, by index: 0 restarts at the splash screen, 1 copies the trace, 2 shares it.
package unnamed;

import android.view.View;

import am.ardshin.mobile.modern.ui.activity.CrashActivity;

public final class CrashClickListener implements View.OnClickListener {
    public final CrashActivity activity;
    public final int index;

    public CrashClickListener(CrashActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                CrashActivity.restartToSplash(activity, view);
                return;
            case 1:
                CrashActivity.copyErrorToClipboard(activity, view);
                return;
            default:
                CrashActivity.shareErrorText(activity, view);
        }
    }
}

// The one-time-code sheet's buttons, by code: 0 confirms (asks for a new code or confirms the authenticator), 1 cancels.
package unnamed;

import am.ardshin.mobile.modern.ui.activity.SMSActivity;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final SMSActivity activity;
    public final int code;

    public ViewClickListener(SMSActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) SMSActivity.handleConfirmClick(activity, view);
        else SMSActivity.handleCancelClick(activity, view);
    }
}

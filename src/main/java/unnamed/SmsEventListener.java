// The one-time-code sheet's listener for its code field (each change) and for its action bar's button (closes the sheet).
package unnamed;

import am.ardshin.mobile.modern.ui.activity.SMSActivity;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsEventListener implements SmsConfirmationView.OnChangeListener, FilterSearchListener {
    public final SMSActivity activity;

    public SmsEventListener(SMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeChange(String code, boolean isComplete) {
        SMSActivity.handleCodeChange(activity, code, isComplete);
    }

    @Override
    public void onRefresh() {
        SMSActivity.handleActionPressed(activity);
    }
}

// Counts down the time left to enter the one-time code, one second a tick; at the end the sheet reports the time out.
package unnamed;

import am.ardshin.mobile.modern.ui.activity.SMSActivity;

import android.os.CountDownTimer;

public final class SmsCountdownTimer extends CountDownTimer {
    public final SMSActivity activity;
    public final int kind;

    public SmsCountdownTimer(SMSActivity activity, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTimeRemaining = millisUntilFinished / 1000L;
    }

    @Override
    public void onFinish() {
        activity.mTimeRemaining = 0L;
        activity.timeFinished();
    }
}

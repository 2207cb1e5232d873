// The splash screen's actions, by code: the buttons of its dialogs, its delayed start-up check and its exit.
package unnamed;

import am.ardshin.mobile.modern.ui.activity.SplashScreenActivity;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

/**
 * One instance per code and activity; the timer's complete() and a dialog's click() both end in
 * run(), so a code acts the same whichever source fires it.
 */
public final class ActivityAction implements Runnable, XTimer.TimerHandlerInterface, XMessage.OnClose {
    public final SplashScreenActivity activity;
    public final int code;

    public ActivityAction(SplashScreenActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        // Codes 0 to 7 each pick one SplashScreenActivity handler; any other code, negative ones
        // included, finishes the activity's affinity.
        switch (code) {
            case 0: SplashScreenActivity.goToPlayMarketFromUpdateAction(activity); return;
            case 1: SplashScreenActivity.openLoginFromUpdateAction(activity); return;
            case 2: SplashScreenActivity.checkConnectionFromUpdateAction(activity); return;
            case 3: SplashScreenActivity.goToPlayMarketFromForceUpdateAction(activity); return;
            case 4: SplashScreenActivity.retryConnectionFromForceUpdateAction(activity); return;
            case 5: SplashScreenActivity.onResumeAction(activity); return;
            case 6: SplashScreenActivity.checkConnectionAction(activity); return;
            case 7: SplashScreenActivity.retryCheckUpdateAction(activity); return;
            default: SplashScreenActivity.finishAffinityAction(activity);
        }
    }

    /**
     * With code 5, for example, the timer's completion runs onResumeAction.
     */
    @Override
    public void complete() {
        run();
    }

    @Override
    public void click() {
        run();
    }
}

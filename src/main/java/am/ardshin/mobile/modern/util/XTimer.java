/*
 * Runs a listener once after a delay. Each run call cancels the previously held Timer and creates
 * a new one, so only the most recently scheduled listener fires. The scheduled XTimer$run$1 task
 * moves the callback onto the main thread.
 */
package am.ardshin.mobile.modern.util;

import java.util.Timer;

public final class XTimer {
    public static final String TAG = "XTimer";
    public static final Companion Companion = new Companion();
    private Timer timer;

    public final Timer getTimer() {
        return this.timer;
    }

    /**
     * The delay is in milliseconds, as java.util.Timer.schedule expects. Cancelling first discards
     * a pending callback from an earlier call; a Timer installed through setTimer is cancelled the
     * same way.
     */
    public final void run(long duration, XTimer.TimerHandlerInterface listener) {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = new Timer();
        Timer timer2 = this.timer;
        timer2.schedule(new XTimer$run$1(listener), duration);
    }

    public final void setTimer(Timer timer) {
        this.timer = timer;
    }


    public static final class Companion {
        private Companion() {
        }

    }

    public interface TimerHandlerInterface {
        void complete();
    }
}

/*
 * Runs a listener once after a delay. Each run call cancels the previously held Timer and creates
 * a new one, so only the most recently scheduled listener fires. The scheduled XTimer$run$1 task
 * moves the callback onto the main thread.
 * Made with a duration and an interval, it is also a countdown: start() ticks onXTick with the
 * minutes and seconds left and ends with onXFinish; one countdown runs at a time (quitTimer).
 */
package am.ardshin.mobile.modern.util;

import android.os.CountDownTimer;

import java.util.Timer;
import java.util.TimerTask;

public class XTimer {
    public static final String TAG = "XTimer";
    public static final Companion Companion = new Companion();
    private Timer timer;
    /** The countdown running now, if any. */
    private static XTimer running;
    private long millisInFuture;
    private long countDownInterval;
    private CountDownTimer countDown;

    public XTimer() {
    }

    public XTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /** Each interval of a countdown, with the time left. */
    public void onXTick(int mins, int secs) {
    }

    /** The end of a countdown. */
    public void onXFinish() {
    }

    /** Starts the countdown, stopping one that runs already. */
    public final XTimer start() {
        quitTimer();
        running = this;
        countDown = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                onXTick((int) (secondsLeft / 60), (int) (secondsLeft % 60));
            }

            @Override
            public void onFinish() {
                if (running == XTimer.this) running = null;
                onXFinish();
            }
        }.start();
        return this;
    }

    /** Stops the running countdown, if any. */
    public static void quitTimer() {
        XTimer current = running;
        running = null;
        if (current != null && current.countDown != null) current.countDown.cancel();
    }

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
        final Timer timer2 = this.timer;
        final TimerTask task = new XTimer$run$1(listener);
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer2.cancel();
                }
            }
        }, duration);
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

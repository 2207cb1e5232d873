/*
 * Acts as the TimerTask that XTimer schedules. It runs on the Timer's background thread and only
 * posts a runnable wrapping the listener to the main looper. notifyComplete is the entry point
 * that invokes the listener and logs any exception instead of letting it propagate.
 */
package am.ardshin.mobile.modern.util;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import unnamed.MultiTaskRunnable;

public final class XTimer$run$1 extends TimerTask {
    final XTimer.TimerHandlerInterface listener;

    public XTimer$run$1(XTimer.TimerHandlerInterface timerHandlerInterface) {
        this.listener = timerHandlerInterface;
    }

    public static void notifyComplete(XTimer.TimerHandlerInterface timerHandlerInterface) {
        handleListenerComplete(timerHandlerInterface);
    }

    // delivers the callback on the main thread
    public void run() {
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(this.listener, 4));
    }

    /**
     * An exception thrown by complete() is logged under XTimer.TAG with its message, or "" when
     * the message is null, and is not rethrown.
     */
    private static final void handleListenerComplete(XTimer.TimerHandlerInterface timerHandlerInterface) {
        try {
            timerHandlerInterface.complete();
        } catch (Exception exception) {
            String message = exception.getMessage();
            new XMessage().logE(XTimer.TAG, message == null ? "" : message, exception);
        }
    }
}

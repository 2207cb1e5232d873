// Stand-in for zxing-android-embedded's inactivity-timer power receiver under a decompiler's name: while the phone charges the
// inactivity timeout is off; on battery it runs again (the session's callback after five minutes).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class ScanReceiver extends BroadcastReceiver {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    public final ScanSessionController session;
    public final int kind;

    public ScanReceiver(ScanSessionController session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        Handler handler = (Handler) session.handler;
        handler.removeCallbacksAndMessages(null);
        if (intent.getIntExtra("plugged", -1) <= 0) {
            handler.postDelayed((Runnable) session.callback, INACTIVITY_DELAY_MS);
        }
    }
}

// Firebase Performance's timer (not served): the microseconds elapsed since it was made.
package unnamed;

import android.os.SystemClock;

public final class Timer {
    private final long startNanos = SystemClock.elapsedRealtimeNanos();

    public long elapsed() {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000L;
    }
}

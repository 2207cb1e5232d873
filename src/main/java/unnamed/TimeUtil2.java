/*
 * Measures elapsed time in milliseconds against the elapsed-realtime clock.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeUtil2 {
    public static final int DEFAULT_ID;
    public static final double NANOS_TO_MILLIS;

    static {
        DEFAULT_ID = 0;
        // Set to 1e-6, the factor that turns nanoseconds into milliseconds.
        NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    }

    /**
     * startNanos must come from SystemClock.elapsedRealtimeNanos, so that time in deep sleep is
     * counted on both sides. Example: 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}

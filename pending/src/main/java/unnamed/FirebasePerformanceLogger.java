/*
 * Logs debug, info, warning and error messages under the FirebasePerformance tag through one
 * lazily created, process-wide instance, and only while debugEnabled is true. getInstance uses
 * double-checked locking on the volatile field and makes sure PerformanceComponent.instance exists
 * before it publishes the logger.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerformanceLogger {
    public static volatile FirebasePerformanceLogger instance = null;

    /**
     * Starts false and is set nowhere in this class, so every method stays silent until a caller
     * turns it on.
     */
    public boolean debugEnabled;

    public static FirebasePerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (FirebasePerformanceLogger.class) {
                if (instance == null) {
                    FirebasePerformanceLogger logger = new FirebasePerformanceLogger();
                    logger.debugEnabled = false;
                    // Creates PerformanceComponent.instance under that class's own lock, nested
                    // inside this class's lock, and only when it is absent.
                    synchronized (PerformanceComponent.class) {
                        if (PerformanceComponent.instance == null) {
                            PerformanceComponent.instance = new PerformanceComponent(0);
                        }
                    }
                    // Assigned only after setup is done, so a thread that reads the volatile field
                    // without locking sees a complete logger.
                    instance = logger;
                }
            }
        }
        return instance;
    }

    public void debugFormat(final String format, final Object... args) {
        if (debugEnabled) {
            // Locale.ENGLISH keeps number formatting the same under any device locale; the
            // formatting runs only when enabled, though the args array is built either way.
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public void debug(final String message) {
        if (debugEnabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public void errorFormat(final String format, final Object... args) {
        if (debugEnabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public void infoFormat(final String format, final Object... args) {
        if (debugEnabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public void warnFormat(final String format, final Object... args) {
        if (debugEnabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public void warn(final String format) {
        if (debugEnabled) {
            Log.w("FirebasePerformance", format);
        }
    }

}

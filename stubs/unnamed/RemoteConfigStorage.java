// Stand-in for a decompiler-named Firebase Remote Config class (not served): the fetch metadata kept in shared preferences, with its lock.
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

public class RemoteConfigStorage {
    public static final Date NO_BACKOFF = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public RemoteConfigStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores the failed-attempt count and the time before which no new connection is tried. */
    public void setBackoff(int failures, Date backoffEnd) {
        synchronized (lock) {
            preferences.edit()
                    .putInt("num_failed_realtime_streams", failures)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime())
                    .apply();
        }
    }
}

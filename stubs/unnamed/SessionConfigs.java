// Stand-in for the Firebase heartbeat storage settings: its preference keys and the day format of its timestamps.
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SessionConfigs {
    public static final PreferenceKey PREFERENCE_KEY = new PreferenceKey("last-used-date");
    public static final PreferenceKey COUNT_KEY = new PreferenceKey("fire-count");

    private SessionConfigs() {
    }

    public static String formatTimestamp(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static void update(PreferencesEditor editor, String text) {
        editor.set(PREFERENCE_KEY, text);
    }

    /** The key whose stored set of dates holds date, or null. */
    public static PreferenceKey findKeyOfDate(PreferencesEditor editor, String date) {
        for (Object entry : editor.asMap().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(date)) {
                return (PreferenceKey) e.getKey();
            }
        }
        return null;
    }

    /** Removes date from the set that holds it, and that set's key when no date is left. */
    public static void removeDate(PreferencesEditor editor, String date) {
        PreferenceKey key = findKeyOfDate(editor, date);
        if (key == null) {
            return;
        }
        HashSet dates = new HashSet((Set) editor.get(key, new HashSet()));
        dates.remove(date);
        editor.set(key, dates.isEmpty() ? null : dates);
    }
}

// Stand-in for the Firebase heartbeat storage settings: its preference keys and the day format of its timestamps.
package unnamed;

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
}

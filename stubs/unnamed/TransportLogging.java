// Stand-in for decompiler-named library statics that the decompiler put under one name: Firebase transport's logging
// (tagFor, logFormat) and the messaging service's check of a handled intent (checkIntent), all writing to the log.
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class TransportLogging {
    private TransportLogging() {
    }

    public static String tagFor(String name) {
        String tag = "TransportRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logFormat(String name, String format, Object argument) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, argument));
        }
    }

    public static void checkIntent(Intent intent) {
        if (intent != null && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Finished handling " + intent.getAction());
        }
    }
}

/*
 * Writes warnings under the LOTTIE tag and skips any message already in
 * TagRegistry2.loggedMessages, so each distinct message text is logged once.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {

    public static final TagRegistry2 LOG = new TagRegistry2();

    /**
     * Touching LOG makes sure the class and its static registry are initialised.
     */
    public static void init() {
        LOG.getClass();
    }

    // Each message is logged only once
    public static void warnOnce(String tag) {
        HashSet logged = TagRegistry2.loggedMessages;
        if (logged.contains(tag)) {
            return;
        }
        Log.w("LOTTIE", tag, null);
        logged.add(tag);
    }

    /**
     * Messages are deduplicated by text alone, so a later call with the same text and a different
     * throwable is dropped.
     */
    public static void warnOnceWithThrowable(String tag, Throwable th) {
        HashSet logged = TagRegistry2.loggedMessages;
        if (logged.contains(tag)) {
            return;
        }
        Log.w("LOTTIE", tag, th);
        logged.add(tag);
    }
}

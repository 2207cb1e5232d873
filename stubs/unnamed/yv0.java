// Stand-in for Firebase Crashlytics' logger under a decompiler's name (Crashlytics is not served): o is the shared one; n logs at debug, w as a warning.
package unnamed;

import android.util.Log;

public class yv0 {
    public static final yv0 o = new yv0();

    public void n(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void w(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}

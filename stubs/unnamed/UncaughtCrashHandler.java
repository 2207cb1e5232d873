// Stand-in for Firebase Crashlytics' uncaught-exception handler under a decompiler's name (Crashlytics is not served): whether it is handling a crash.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class UncaughtCrashHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}

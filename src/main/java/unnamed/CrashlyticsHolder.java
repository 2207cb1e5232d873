/*
 * Wraps a CrashlyticsController obtained as a FirebaseApp component and forwards recorded
 * exceptions to that controller's common worker queue.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CrashlyticsHolder {
    public final CrashlyticsController crashlytics;

    public CrashlyticsHolder(CrashlyticsController crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static CrashlyticsHolder getInstance() {
        CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) FirebaseApp.getInstance().get(CrashlyticsHolder.class);
        if (crashlyticsHolder != null) {
            return crashlyticsHolder;
        }
        // If the component is absent, raiseMissing is called with a message, and null is returned
        // only if that call returns normally.
        Logger.raiseMissing("FirebaseCrashlytics component is not present.");
        return null;
    }

    public final void recordException(Throwable th) {
        Map map = Collections.EMPTY_MAP;
        // The throwable is wrapped in a RecordExceptionTask, which is submitted to
        // controller.workers.common cast to WorkerQueue.
        CrashlyticsController controller = this.crashlytics;
        ((WorkerQueue) controller.workers.common).submit(new RecordExceptionTask(controller, th));
    }
}

/*
 * Consumes a platform ProfilingResult and records its trigger type as an empty marker file in the
 * crash session's file store. The trigger type is turned into a file name, and that file is
 * created under the session id. An existing file or an I/O failure is only logged, never thrown.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class TriggerFileCreator implements Consumer {
    public final CrashSessionController reportManager;
    public final String sessionId;

    public TriggerFileCreator(CrashSessionController reportManager, String sessionId) {
        this.reportManager = reportManager;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object o) {
        String str;
        String str2;
        CrashSessionController reportManager = this.reportManager;
        String sessionId = this.sessionId;
        int ret = ((ProfilingResult) o).getTriggerType();
        // Type 7 maps to the oom name and 8 to the anomaly name; every other value maps to the
        // unknown name.
        switch (ret) {
            case 7:
                str = "trigger-type-oom";
                break;
            case 8:
                str = "trigger-type-anomaly";
                break;
            default:
                str = "trigger-type-unknown";
                break;
        }
        try {
            // createNewFile returns false when the file already exists; only then is a message
            // logged, and only if debug level 3 is enabled for the tag.
            if (reportManager.fileStore.getSessionFile(sessionId, str).createNewFile()) {
                return;
            }
            str2 = "FirebaseCrashlytics";
            String format = String.format("Trigger file %s exists for session: %s", str, sessionId);
            if (Log.isLoggable(str2, 3)) {
                Log.d(str2, format, null);
            }
        } catch (IOException unused) {
            str2 = "FirebaseCrashlytics";
            // The IOException is logged and swallowed, so callers of accept never see it.
            String concat = "Unable to touch trigger file ".concat(str);
            Log.e(str2, concat, null);
        }
    }
}

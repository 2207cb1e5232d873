// Stand-in for Firebase Crashlytics' session controller under a decompiler's name (Crashlytics is not served): no session is open, and nothing is recorded.
package unnamed;

public class CrashSessionController {
    public UncaughtCrashHandler crashHandler;
    public final SessionReportCoordinator reportCoordinator = new SessionReportCoordinator();

    public String getCurrentSessionId() {
        return null;
    }

    public void setFlag(String name, Boolean value) {
    }
}

// Stand-in for Firebase Crashlytics' core under a decompiler's name (Crashlytics is not served): its session controller.
package unnamed;

public class CrashReporter {
    public final CrashSessionController controller = new CrashSessionController();
}

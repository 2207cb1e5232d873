// Stand-in for Firebase Crashlytics' report coordinator under a decompiler's name (Crashlytics is not served): like the other crash-reporting stand-ins, it records nothing.
package unnamed;

public class SessionReportCoordinator {
    public void persistEvent(Throwable throwable, Thread thread, String type, EventMetadata metadata, boolean includeAllThreads) {
    }
}

/*
 * The crash screen's injected repository (CrashActivity.mCrashReportRepo); the screen sends its
 * report itself, so nothing is called on it.
 */
package unnamed;

public final class CrashReportRepository {
}

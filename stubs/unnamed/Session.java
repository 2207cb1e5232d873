// Stand-in for a decompiler-named library class: a report part of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public interface Session {
}

// Stand-in for a decompiler-named library class: the profiling trigger value of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public class TriggerValue implements TriggerInfo {
    public int value;
}

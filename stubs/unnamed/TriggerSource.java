// Stand-in for a decompiler-named library class: a profiling event and its trigger of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public class TriggerSource {
    public TriggerValue trigger;
}

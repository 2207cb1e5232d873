// Stand-in for a decompiler-named library class: a rollout assignment with its variant of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public abstract class RolloutAssignmentData {
    public RolloutVariant variant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
}

// Stand-in for Firebase Crashlytics' stored rollout assignment under a decompiler's name (Crashlytics is not served): one assignment as the crash metadata keeps it.
package unnamed;

public final class RolloutAssignmentRecord {
    public final long templateVersion;
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;

    public RolloutAssignmentRecord(long templateVersion, String rolloutId, String parameterKey, String parameterValue, String variantId) {
        this.templateVersion = templateVersion;
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
    }
}

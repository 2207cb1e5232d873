// Stand-in for a decompiler-named Firebase Crashlytics class (not served): one Remote Config rollout assignment of a crash report.
package unnamed;

public final class EncodedRecord extends EncoderHolder {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public EncodedRecord(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}

// Stand-in for a decompiler-named library class: the native library build-id record of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public class BuildIdRecord implements BuildIdInfo {
    public String arch;
    public String libraryName;
    public String buildId;
}

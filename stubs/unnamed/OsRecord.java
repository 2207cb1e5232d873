// Stand-in for a decompiler-named library class: the operating-system record of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public class OsRecord implements OsInfo {
    public int platform;
    public String version;
    public String buildVersion;
    public boolean jailbroken;
}

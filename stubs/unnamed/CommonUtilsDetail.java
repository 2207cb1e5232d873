// Stand-in for a decompiler-named library interface: a report part of the crash-report model (firebase-crashlytics is not served; no report is built or sent here). The decompiler gave it the name of the unrelated helper class CommonUtils.
package unnamed;

public interface CommonUtilsDetail {
}

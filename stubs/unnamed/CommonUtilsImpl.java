// Stand-in for a decompiler-named library class: the plain form of a report part of the crash-report model (firebase-crashlytics is not served; no report is built or sent here).
package unnamed;

public class CommonUtilsImpl implements CommonUtilsDetail {
}

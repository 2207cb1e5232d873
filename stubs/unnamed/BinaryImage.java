// Stand-in for a decompiler-named Firebase Crashlytics class (not served): a loaded native library of a crash report.
package unnamed;

public abstract class BinaryImage {
}

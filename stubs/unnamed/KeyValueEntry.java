// Stand-in for a decompiler-named Firebase Crashlytics class (not served): a custom key-value attribute of a crash report.
package unnamed;

public abstract class KeyValueEntry {
}

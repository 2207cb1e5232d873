// Stand-in for a decompiler-named Firebase interface (not served): a registry of Crashlytics components by name.
package unnamed;

public interface ComponentLookup {
}

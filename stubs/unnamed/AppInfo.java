// Stand-in for a decompiler-named library class: Firebase's library version entry (a name and its value, e.g. the target SDK).
package unnamed;

public final class AppInfo {
    public final String libraryName;
    public final String version;

    public AppInfo(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}

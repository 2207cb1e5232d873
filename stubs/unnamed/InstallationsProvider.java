// Stand-in for a decompiler-named Firebase Installations interface (not served).
package unnamed;

public interface InstallationsProvider {
}

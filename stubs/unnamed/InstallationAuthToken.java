// Stand-in for a decompiler-named Firebase Installations class (not served): an installation auth token.
package unnamed;

public final class InstallationAuthToken {
    public final String token;

    public InstallationAuthToken(String token) {
        this.token = token;
    }
}

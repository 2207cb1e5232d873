// Stand-in for a decompiler-named library interface: profile-installer results.
package unnamed;

public interface ProfileSink {
    void logInstallResult(int code, Object data);
}

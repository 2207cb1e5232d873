// Stand-in for a decompiler-named library interface: profile-installer diagnostics.
package unnamed;

public interface DiagnosticsListener {
    void onTimestampRecorded(long time, String name);

    void logCompressedDiagnostic();
}

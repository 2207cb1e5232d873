// Stand-in for a decompiler-named library interface: handed an activity or permission result.
package unnamed;

public interface ActivityResultListener {
    void handleActivityResult(Object result);
}

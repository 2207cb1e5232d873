// Stand-in for a decompiler-named library interface: a callback that is handed one result.
package unnamed;

public interface ResultHandler {
    void dispatchResult(Object result);
}

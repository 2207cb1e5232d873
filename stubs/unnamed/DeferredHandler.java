// Stand-in for a decompiler-named library interface: Firebase's Deferred.DeferredHandler, told once a deferred component is available.
package unnamed;

public interface DeferredHandler {
    void registerRemoteConfig(DeferredValue value);
}

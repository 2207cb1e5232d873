// Stand-in for a decompiler-named library interface: Firebase's deferred component value (com.google.firebase.inject.Deferred's provider), read with get.
package unnamed;

public interface DeferredValue {
    Object get();
}

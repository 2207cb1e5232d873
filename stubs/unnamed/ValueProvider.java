// Stand-in for Firebase's component provider under a decompiler's name (firebase-components' Provider): gives the value.
package unnamed;

public interface ValueProvider {
    Object get();
}

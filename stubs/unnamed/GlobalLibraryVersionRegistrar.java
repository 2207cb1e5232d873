// Stand-in for Firebase's global library-version registrar under a decompiler's name (firebase-common is not served): one per process.
package unnamed;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;

    public GlobalLibraryVersionRegistrar(int kind) {
    }
}

// Stand-in for Firebase's GlobalLibraryVersionRegistrar (firebase-common is not served): one per process.
package unnamed;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;

    public GlobalLibraryVersionRegistrar(int kind) {
    }
}

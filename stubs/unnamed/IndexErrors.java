// Stand-in for a decompiler-named outlined throw: IndexOutOfBoundsException.
package unnamed;

public final class IndexErrors {
    private IndexErrors() {
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}

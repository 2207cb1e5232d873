// Stand-in for a decompiler-named library class: the Kotlin collections base that ArraysKt extends (copyOfRange's end-index check).
package unnamed;

public abstract class BaseCache {
    public static void copyOfRangeToIndexCheck(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}

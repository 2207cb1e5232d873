// Stand-in for a decompiler-named library class: Kotlin's mapCapacity (internal to the standard library).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** The initial capacity of a hash map or set that holds expectedSize entries (Kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}

// Stand-in for a decompiler-named library class: kotlin's error(message) (s throws IllegalStateException).
package unnamed;

public final class j {
    private j() {
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}

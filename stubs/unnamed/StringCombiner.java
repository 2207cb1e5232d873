// Stand-in for a decompiler-named helper: joins two strings.
package unnamed;

public final class StringCombiner {
    private StringCombiner() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}

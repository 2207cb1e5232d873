// Stand-in for a decompiler-named helper: joins the given strings in order.
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String joinStrings(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}

// Stand-in for decompiler-named outlined throws (of library and generated code): each throws IllegalArgumentException.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}

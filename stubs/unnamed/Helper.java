// Stand-in for decompiler-named throw helpers (outlined throws of library and generated code): each throws the exception its name gives.
package unnamed;

public final class Helper {
    private Helper() {
    }

    public static <T> T throwIllegalArgumentText(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateText(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwAssertion(String message) {
        throw new AssertionError(message);
    }

    public static void throwEof() {
        Helper.<RuntimeException>sneakyThrow(new java.io.EOFException());
    }

    /** Throws a checked exception unchecked, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}

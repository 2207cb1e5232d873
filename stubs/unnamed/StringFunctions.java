// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): Kotlin's substringBefore/After and replace in the argument orders the callers use.
package unnamed;

public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean isFilePath(String path) {
        return path.startsWith("/");
    }

    public static String substringBeforeChar(char delimiter, String text, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(0, index);
    }

    public static String substringAfterChar(char delimiter, String text, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}

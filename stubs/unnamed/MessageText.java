// Kotlin's string concatenation helper under the name the decompiler gave it (text first, then the value).
package unnamed;

public final class MessageText {
    private MessageText() {
    }

    public static String concat(Object value, String text) {
        return text + value;
    }
}

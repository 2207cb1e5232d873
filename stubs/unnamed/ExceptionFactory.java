// Stand-in for a decompiler-named bag of Kotlin-generated helpers: string templates (concat, join, joinPadded, formatMessage, newBuilder), data-class hash steps (appendHash, hashCombineString, combineHash) and SharedPreferences.edit { putString } (putString).
package unnamed;

import android.content.SharedPreferences;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** Writes one string through an editor and apply(). */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The parts one after another, as a string template writes them ("null" for null). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinPadded(Object... parts) {
        return concat(parts);
    }

    /** The message prefix followed by the value, e.g. ("byteCount < 0: ", -1). */
    public static String formatMessage(Object value, String prefix) {
        return prefix + value;
    }

    /** A builder holding the text followed by the separator. */
    public static StringBuilder newBuilder(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }

    /** One step of a data class hash: (hash + the string's hash) * multiplier. */
    public static int appendHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineString(int hash, int multiplier, String value) {
        return appendHash(hash, multiplier, value);
    }

    /** One step of a data class hash with a boolean: (hash + the boolean's hash) * multiplier. */
    public static int combineHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}

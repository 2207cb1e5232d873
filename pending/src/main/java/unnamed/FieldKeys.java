/*
 * Builds one shared s03 from three short keys when the class loads.
 */
package unnamed;

public abstract class FieldKeys {
    public static final s03 KEYS;

    static {
        KEYS = s03.b("nm", "mm", "hd");
    }
}

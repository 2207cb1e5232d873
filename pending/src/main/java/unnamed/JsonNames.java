/*
 * Holds a shared JsonNameSet of the keys "nm", "r" and "hd", built once at class load.
 */
package unnamed;

public abstract class JsonNames {
    public static final JsonNameSet NAMES;

    static {
        NAMES = JsonNameSet.of("nm", "r", "hd");
    }
}

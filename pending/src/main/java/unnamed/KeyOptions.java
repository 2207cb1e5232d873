/*
 * Holds a fixed set of short JSON key names, built once.
 */
package unnamed;

public abstract class KeyOptions {
    public static final JsonNameSet KEY_NAMES = JsonNameSet.of("s", "e", "o", "nm", "m", "hd");
}

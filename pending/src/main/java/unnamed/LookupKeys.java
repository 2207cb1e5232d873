/*
 * Holds one shared JsonNameSet built from three short key names.
 */
package unnamed;

public abstract class LookupKeys {
    public static final JsonNameSet KEYS = JsonNameSet.of("nm", "hd", "it");
}

/*
 * Holds six JSON keys gathered into one JsonNameSet, in this order.
 */
package unnamed;

public abstract class FieldNames {
    public static final JsonNameSet FIELD_NAMES = JsonNameSet.of("nm", "c", "o", "fillEnabled", "r", "hd");
}

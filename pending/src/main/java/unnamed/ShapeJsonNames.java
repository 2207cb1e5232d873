/*
 * Holds the shape key names, in selectName index order.
 */
package unnamed;

public abstract class ShapeJsonNames {
    public static final JsonNameSet names = JsonNameSet.of("nm", "c", "o", "tr", "hd");
}

/*
 * Passes item and type straight to BoundItemBase, adding no behavior.
 */
package unnamed;

public final class BoundItemWrapper extends BoundItemBase {

    public BoundItemWrapper(Object item, int type) {
        super(item, type);
    }
}

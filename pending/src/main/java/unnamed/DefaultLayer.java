/*
 * A concrete BaseLayer that adds nothing beyond the superclass's no-argument constructor.
 */
package unnamed;

public final class DefaultLayer extends BaseLayer {

    public DefaultLayer() {
        super();
    }
}

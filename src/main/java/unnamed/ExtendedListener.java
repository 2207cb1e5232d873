/*
 * Extends BaseListener and adds no methods of its own.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {

}

/*
 * Extends Function and adds no methods of its own.
 */
package unnamed;

import kotlin.Function;

public interface ExtendedListener extends Function {

}

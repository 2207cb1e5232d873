/*
 * Interface adding nothing to Function beyond a distinct type.
 */
package unnamed;

import kotlin.Function;

public interface ClientCallback extends Function {
}

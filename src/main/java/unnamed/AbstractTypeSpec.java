/*
 * Declares an empty abstract subclass of ArrayUtil with no members.
 */
package unnamed;

public abstract class AbstractTypeSpec extends ArrayUtil {
}

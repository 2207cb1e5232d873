/*
 * Declares an empty abstract subclass of kotlin.collections.ArraysKt with no members.
 */
package unnamed;

public abstract class AbstractTypeSpec extends kotlin.collections.ArraysKt {
}

/*
 * Abstract subtype of BaseCache that adds no members of its own.
 */
package unnamed;

public abstract class BaseAbstractHolder extends BaseCache {
}

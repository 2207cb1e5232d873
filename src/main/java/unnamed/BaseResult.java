/*
 * Declares an abstract BaseCache subtype that adds no members.
 */
package unnamed;

public abstract class BaseResult extends BaseCache {}

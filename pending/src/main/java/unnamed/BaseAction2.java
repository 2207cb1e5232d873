/*
 * An abstract subclass of BaseListener2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseAction2 extends BaseListener2 {}

/*
 * Strategy subclass with no members of its own, shared as the single static instance.
 */
package unnamed;

public final class EmptyStrategy extends Strategy {
    public static final EmptyStrategy instance = new EmptyStrategy();
}

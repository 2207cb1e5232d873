/*
 * Holds a count, a mode and a listener, with no behaviour.
 */
package unnamed;

public final class ChildState extends AbstractTypeSpec {
    public int count;
    public int mode;
    public ByteHolder listener;
}

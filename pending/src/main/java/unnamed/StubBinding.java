/*
 * An empty final subclass of TableReader that adds no members and behaves exactly as its parent.
 */
package unnamed;

public final class StubBinding extends TableReader {
}

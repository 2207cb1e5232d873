/*
 * Iterable whose iterator always comes from IteratorHolder.emptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return IteratorHolder.emptyIterator;
    }
}

/*
 * Wraps an ArrayList as an Iterable. Iteration runs over the list itself, so each new iterator
 * sees later changes to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {

    public final ArrayList items;

    public ArrayListIterable(ArrayList items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}

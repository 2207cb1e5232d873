/*
 * Read-only iterator over an array that walks its elements from index 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final Object[] elements;
    public int position = 0;

    public ArrayIterator(Object[] array) {
        this.elements = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.elements.length;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // For a two-element array, the third call finds position equal to the length and throws
        // "Out of elements: 2". The position is advanced only on success.
        int i = this.position;
        Object[] objArr = this.elements;
        if (i != objArr.length) {
            this.position = i + 1;
            return objArr[i];
        }
        StringBuilder sb = new StringBuilder("Out of elements: ");
        sb.append(this.position);
        throw new NoSuchElementException(sb.toString());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The backing array cannot shrink, so removal is always rejected.
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}

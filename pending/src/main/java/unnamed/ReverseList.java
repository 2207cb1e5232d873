/*
 * Presents another BaseList in reverse order without copying it. Each read maps a position onto
 * the backing list, so position i here is position size-1-i there, and indexOf and lastIndexOf
 * swap roles. Reversing again returns the backing list itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseList extends BaseList {
    public final transient BaseList list;

    public ReverseList(BaseList backingList) {
        this.list = backingList;
    }


    @Override
    public final boolean contains(Object object) {
        return this.list.contains(object);
    }

    @Override
    public final boolean isPartialView() {
        return this.list.isPartialView();
    }

    @Override
    public final Object get(int index) {
        // The index is checked in this view's terms before mapping. With size 5, index 0 reads
        // backing position 4 and index 2 reads position 2.
        Element.checkElementIndex(index, this.list.size());
        return this.list.get((this.list.size() - 1) - index);
    }

    @Override
    public final int indexOf(Object object) {
        // The first match in reverse order is the last match in the backing list. With size 5 and
        // the last match at backing 3, the result is 1; a miss stays -1.
        int index = this.list.lastIndexOf(object);
        return index >= 0 ? (this.list.size() - 1) - index : -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        int index = this.list.indexOf(object);
        return index >= 0 ? (this.list.size() - 1) - index : -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final BaseList reverse() {
        return this.list;
    }

    @Override
    public final BaseList subList(int fromIndex, int toIndex) {
        Element.checkPositionIndexes(fromIndex, toIndex, this.list.size());
        // The reversed range [from, to) is the backing range [size-to, size-from), reversed. With
        // size 5, subList(1,3) takes backing 2..4.
        return this.list.subList(this.list.size() - toIndex, this.list.size() - fromIndex).reverse();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}

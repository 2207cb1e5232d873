/*
 * Presents the values of an ArrayMap as a live Collection: reads, removals and clear go straight
 * to the backing map, so changes show in both places. add and addAll always throw
 * UnsupportedOperationException. Lookups use the map's indexOfValue and valueAt, and size reads
 * its mSize field directly.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapCollection implements Collection {
    /**
     * The backing map, shared with its owner; every operation reads or changes it in place, and
     * this view keeps no values of its own.
     */
    public final ArrayMap map;

    public ArrayMapCollection(ArrayMap aArrayMap) {
        this.map = aArrayMap;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        return this.map.indexOfValue(obj) >= 0;
    }

    public final boolean containsAll(Collection collection) {
        for (Object next : collection) {
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    /**
     * Removes only the one entry at the index indexOfValue reports, so a value stored under two
     * keys needs two calls.
     */
    public final boolean remove(Object obj) {
        ArrayMap aArrayMap = this.map;
        int i = aArrayMap.indexOfValue(obj);
        if (i < 0) {
            return false;
        }
        aArrayMap.removeAt(i);
        return true;
    }

    public final boolean removeAll(Collection collection) {
        ArrayMap aArrayMap = this.map;
        int aObjectEnd = aArrayMap.mSize;
        int i = 0;
        boolean aModified = false;
        // After a removal the loop steps i back and lowers its bound, so the entry now at slot i
        // is checked next; e.g. values [a, b, c] with a removed at 0 make i go to -1 and then 0,
        // with the bound now 2.
        while (i < aObjectEnd) {
            if (collection.contains(aArrayMap.valueAt(i))) {
                aArrayMap.removeAt(i);
                i--;
                aObjectEnd--;
                aModified = true;
            }
            i++;
        }
        return aModified;
    }

    public final boolean retainAll(Collection collection) {
        ArrayMap aArrayMap = this.map;
        int aObjectEnd = aArrayMap.mSize;
        int i = 0;
        boolean aModified = false;
        while (i < aObjectEnd) {
            if (!collection.contains(aArrayMap.valueAt(i))) {
                aArrayMap.removeAt(i);
                i--;
                aObjectEnd--;
                aModified = true;
            }
            i++;
        }
        return aModified;
    }

    public final int size() {
        return this.map.mSize;
    }

    public final Object[] toArray(Object[] objArr) {
        ArrayMap aArrayMap = this.map;
        int i = aArrayMap.mSize;
        // An array too short for mSize entries is replaced by a new one of the same component
        // type; a longer one gets null right after the last value and keeps its later slots
        // unchanged.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = aArrayMap.valueAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    public final Object[] toArray() {
        ArrayMap aArrayMap = this.map;
        int i = aArrayMap.mSize;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = aArrayMap.valueAt(i2);
        }
        return objArr;
    }
}

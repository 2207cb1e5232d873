/*
 * Sorted map that keeps its smallest keys in an ArrayList of SortedEntry objects, up to
 * maxArraySize of them, and every larger key in a TreeMap overflow. It keeps two rules: every
 * array key is smaller than every overflow key, and the overflow is empty unless the array is
 * full. putEntry pushes the array's last entry into the overflow when it needs room, and
 * removeArrayEntry pulls the smallest overflow entry back. Lookups try the array by binary search
 * first, then the overflow. Once isImmutable is set, every mutating path fails through
 * checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public final int maxArraySize;

    /**
     * Starts as the shared empty list and is replaced by an ArrayList sized to maxArraySize on the
     * first insert.
     */
    public List entryList;

    /**
     * Starts as the shared empty map and becomes a TreeMap the first time getOverflowMap runs;
     * descendingOverflowEntries is then that tree's descending view.
     */
    public Map overflowEntries;

    public Map descendingOverflowEntries;

    public boolean isImmutable;

    public volatile MapEntrySet entrySetCache;

    public static final int SIZE_UNSET;

    static {
        SIZE_UNSET = 0;
    }

    public SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.entryList = Collections.EMPTY_LIST;
        this.descendingOverflowEntries = Collections.EMPTY_MAP;
        this.overflowEntries = Collections.EMPTY_MAP;
    }

    // Binary search over the sorted array part; a negative result is -(insertion point + 1).
    public final int indexOfKey(Comparable key) {
        int listSize = this.entryList.size();
        int high = listSize - 1;
        if (high >= 0) {
            // The last entry is checked first so that appends are quick. Example with keys [2, 5,
            // 9]: 12 is greater than 9 and returns -4, insertion point 3. 5 is found at index 1 by
            // the search. 3 ends with low 1 and returns -2.
            int cmp = key.compareTo(((SortedEntry) this.entryList.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }

        int low = 0;

        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((SortedEntry) this.entryList.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }

        return -(low + 1);
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }

        ThrowHelper.unsupported();
    }

    @Override
    public void clear() {
        this.checkMutable();
        // Lists and maps that already exist are emptied in place and kept, so their storage is
        // reused.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparableKey = (Comparable) key;
        // A key that is not Comparable throws ClassCastException here.
        return this.indexOfKey(comparableKey) >= 0 || this.overflowEntries.containsKey(key);
    }

    public final Iterable getOverflowEntries() {
        if (this.overflowEntries.isEmpty()) {
            return Collections.EMPTY_ITERABLE;
        }
        return this.overflowEntries.entrySet();
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new MapEntrySet(this, 1);
        }

        return this.entrySetCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        } else {
            SmallSortedMap that = (SmallSortedMap) o;
            int size = this.size();
            if (size != that.size()) {
                return false;
            }
            int arraySize = this.entryList.size();
            // Array sizes can differ when the two maps have different maxArraySize values, and
            // then the entries are compared as sets. With equal array sizes both arrays are
            // sorted, so they are compared position by position, and then the overflows are
            // compared, which are then the same size.
            if (arraySize != that.entryList.size()) {
                Set thisEntries = this.entrySet();
                Set thatEntries = that.entrySet();
                return thisEntries.equals(thatEntries);
            } else {
                int i = 0;

                while (i < arraySize) {
                    if (!this.getEntryAt(i).equals(that.getEntryAt(i))) {
                        return false;
                    }

                    ++i;
                }

                if (arraySize != size) {
                    return this.overflowEntries.equals(that.overflowEntries);
                } else {
                    return true;
                }
            }
        }
    }

    public final SortedMap getOverflowMap() {
        this.checkMutable();
        // Write paths also call this, so it checks mutability before it creates the tree.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }

        return (SortedMap) this.overflowEntries;
    }

    @Override
    public Object put(Object key, Object value) {
        return this.putEntry((Comparable) key, value);
    }

    public final Object putEntry(Comparable key, Object value) {
        this.checkMutable();
        int index = this.indexOfKey(key);
        if (index >= 0) {
            // For a key already in the array, only the value is replaced, through the entry's
            // setValue.
            return ((SortedEntry) this.entryList.get(index)).setValue(value);
        } else {
            this.checkMutable();
            if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
                this.entryList = (List) (new ArrayList(this.maxArraySize));
            }

            // Example with maxArraySize 2 and keys [2, 5]: putting 3 gives insertion point 1, so 5
            // moves to the overflow and the array becomes [2, 3]. Putting 9 gives insertion point
            // 2 and goes straight to the overflow.
            int insertionPoint = -(index + 1);
            if (insertionPoint >= this.maxArraySize) {
                // A key already in the overflow also lands here, because its insertion point is
                // past a full array, and TreeMap.put replaces its value.
                return this.getOverflowMap().put(key, value);
            } else {
                int tooLarge = this.entryList.size();
                if (tooLarge == this.maxArraySize) {
                    // move the last array entry to the overflow map
                    SortedEntry lastEntry = (SortedEntry) this.entryList.remove(tooLarge - 1);
                    this.getOverflowMap().put(lastEntry.key, lastEntry.value);
                }

                this.entryList.add(insertionPoint, new SortedEntry(this, key, value));
                return null;
            }
        }
    }

    @Override
    public Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = this.indexOfKey(comparableKey);
        if (index >= 0) {
            return ((SortedEntry) this.entryList.get(index)).value;
        } else {
            return this.overflowEntries.get(key);
        }
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    public final Object removeArrayEntry(int index) {
        this.checkMutable();
        Object remValue = ((SortedEntry) this.entryList.remove(index)).value;
        if (!this.overflowEntries.isEmpty()) {
            // refill the array part with the smallest overflow entry
            Iterator iterator = this.getOverflowMap().entrySet().iterator();
            Map.Entry firstOverflowEntry = (Map.Entry) iterator.next();
            this.entryList.add(new SortedEntry(this, (Comparable) firstOverflowEntry.getKey(), firstOverflowEntry.getValue()));
            iterator.remove();
        }

        return remValue;
    }

    @Override
    public int hashCode() {
        // Summing entry hashes follows the Map contract, so any map with equal entries gets the
        // same hash.
        int h = 0;
        int i = 0;

        for (int listSize = this.entryList.size(); i < listSize; ++i) {
            h += ((SortedEntry) this.entryList.get(i)).hashCode();
        }

        if (this.overflowEntries.size() > 0) {
            h += this.overflowEntries.hashCode();
        }

        return h;
    }

    @Override
    public Object remove(Object key) {
        this.checkMutable();
        Comparable comparableKey = (Comparable) key;
        int index = this.indexOfKey(comparableKey);
        if (index >= 0) {
            return this.removeArrayEntry(index);
        } else if (this.overflowEntries.isEmpty()) {
            return null;
        } else {
            return this.overflowEntries.remove(comparableKey);
        }
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }

}

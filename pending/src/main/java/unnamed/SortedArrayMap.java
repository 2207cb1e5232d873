/*
 * Sorted map kept in two tiers. Up to 16 entries sit in key order in a list searched by binary
 * search, and any further keys go into a TreeMap overflow. Inserting into a full list pushes its
 * largest entry into the overflow, and removing from the list pulls the smallest overflow entry
 * back. As a result, whenever the overflow is non-empty the list is full and every list key is
 * below every overflow key. Lookups try the list first, then the overflow. Keys must be
 * Comparable, and every mutator goes through checkMutable first.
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

public final class SortedArrayMap
        extends AbstractMap
{
    public static final int NO_INDEX;
    /**
     * Holds at most 16 SortEntry items in ascending key order. emptyMap starts it as an immutable
     * empty list, which the first insert replaces with an ArrayList.
     */
    public List entries;
    /**
     * Keys beyond the first 16. It starts as an immutable empty map and becomes a TreeMap on first
     * use, with overflowDescending as its reverse view.
     */
    public Map overflow;
    public boolean immutable;
    /**
     * Built on the first entrySet call. It is volatile so that a set built on one thread is seen
     * fully by other threads.
     */
    public volatile MapEntrySet entrySetCache;
    public Map overflowDescending;

    static
    {
        NO_INDEX = 0;
    }

    @Override
    public final Set entrySet()
    {
        if(this.entrySetCache == null)
        {
            this.entrySetCache = new MapEntrySet(this, 2);
        }
        return entrySetCache;
    }

    /**
     * Returns normally while immutable is false; otherwise it throws
     * UnsupportedOperationException. Every mutating path calls this before it changes anything.
     */
    public final void checkMutable()
    {
        if(!immutable)
        {
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Fills the fields with immutable empty collections. putInternal and getMutableOverflow swap
     * these for a real ArrayList and TreeMap on the first write, because the empty collections
     * cannot be modified.
     */
    public static SortedArrayMap emptyMap()
    {
        final SortedArrayMap sortedArrayMap = new SortedArrayMap();
        sortedArrayMap.entries = Collections.emptyList();
        final Map emptyMap = Collections.emptyMap();
        sortedArrayMap.overflow = emptyMap;
        sortedArrayMap.overflowDescending = emptyMap;
        return sortedArrayMap;
    }

    @Override
    public final void clear()
    {
        this.checkMutable();
        // Skipping collections that are already empty leaves the shared placeholder instances
        // untouched.
        if(!this.entries.isEmpty())
        {
            this.entries.clear();
        }
        if(!this.overflow.isEmpty())
        {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(final Object o)
    {
        final Comparable comparable = (Comparable) o;
        // A key that is not Comparable throws ClassCastException here.
        return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final boolean equals(final Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof SortedArrayMap))
        {
            return super.equals(o);
        }
        final SortedArrayMap sortedArrayMap = (SortedArrayMap)o;
        final int size = this.size();
        if(size == sortedArrayMap.size())
        {
            final int size2 = this.entries.size();
            // The totals match but the list sizes differ, so a positional comparison would be
            // invalid; the general entry-set equality is used instead.
            if(size2 != sortedArrayMap.entries.size())
            {
                return this.entrySet().equals(sortedArrayMap.entrySet());
            }
            // Both lists are sorted, so equal maps with equal list sizes hold equal entries at the
            // same positions.
            for(int i = 0; i < size2; ++i)
            {
                if(!getArrayEntry(i).equals(sortedArrayMap.getArrayEntry(i)))
                {
                    return false;
                }
            }
            // The overflows are compared only when entries exist past the list. For example, a
            // total of 20 with 16 in the list compares the 4 overflow entries.
            if(size2 != size)
            {
                return this.overflow.equals(sortedArrayMap.overflow);
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public final Object get(final Object o)
    {
        final Comparable comparable = (Comparable) o;
        final int binarySearch = this.binarySearch(comparable);
        if(binarySearch >= 0)
        {
            return ((SortEntry) this.entries.get(binarySearch)).value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public final int hashCode()
    {
        // Sums the entry hashes, following the Map rule that a map's hash is the sum of its
        // entries' hashes. The overflow's hashCode is that same sum for its own entries.
        final int size = this.entries.size();
        int n = 0;
        for(int i = 0; i < size; ++i)
        {
            n += ((SortEntry) this.entries.get(i)).hashCode();
        }
        int n2 = n;
        if(this.overflow.size() > 0)
        {
            n2 = n + this.overflow.hashCode();
        }
        return n2;
    }

    @Override
    public final Object put(final Object o, final Object o2)
    {
        return this.putInternal((Comparable) o, o2);
    }

    @Override
    public final Object remove(final Object o)
    {
        this.checkMutable();
        final Comparable comparable = (Comparable) o;
        final int binarySearch = this.binarySearch(comparable);
        if(binarySearch >= 0)
        {
            return this.removeArrayEntry(binarySearch);
        }
        // A key missing from the list can only be in the overflow. When the overflow is empty, the
        // placeholder map is never asked to remove anything.
        if(this.overflow.isEmpty())
        {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size()
    {
        return this.entries.size() + this.overflow.size();
    }

    public final Map.Entry getArrayEntry(int n)
    {
        return (Map.Entry) this.entries.get(n);
    }

    public final Set getOverflowEntries()
    {
        if (overflow.isEmpty()) {
            return Collections.emptySet();
        }

        return overflow.entrySet();
    }

    @SuppressWarnings("unchecked")
    public final int binarySearch(final Comparable comparable) {
        int low = 0;
        int high = entries.size() - 1;
        // Test the last entry first, before the binary search.
        if (high >= 0) {
            int cmp = comparable.compareTo(((SortEntry) entries.get(high)).key);
            if (cmp > 0) {
                // The last entry is checked first, so keys that arrive in ascending order resolve
                // with one comparison. For example, with 5 entries a larger key returns -(4 + 2) =
                // -6, which is insertion point 5.
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            // low + high cannot overflow an int, because the list never holds more than 16
            // entries.
            int mid = (low + high) / 2;
            int cmp = comparable.compareTo(((SortEntry) entries.get(mid)).key);

            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final Object putInternal(Comparable comparable, Object object) {
        checkMutable();
        int i = binarySearch(comparable);
        if (i >= 0) {
            return ((SortEntry) entries.get(i)).setValue(object);
        }
        checkMutable();
        // The first insert replaces the immutable empty placeholder with an ArrayList sized for
        // the 16-entry cap.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(16);
        }
        // Recovers the insertion point from the encoded search result; for example, i = -17 gives
        // 16.
        int insertionPoint = -(i + 1);
        // A point at 16 or beyond means the key is larger than all 16 list keys. It goes straight
        // to the overflow, and the method returns that put's result.
        if (insertionPoint >= 16) {
            return getMutableOverflow().put(comparable, object);
        }
        // The list is full, so the largest entry at index 15 moves to the overflow before the
        // insert. This keeps the list at 16 entries and keeps every list key below every overflow
        // key.
        if (entries.size() == 16) {
            SortEntry lastEntryInList = (SortEntry) entries.remove(15);
            getMutableOverflow().put(lastEntryInList.key, lastEntryInList.value);
        }
        entries.add(insertionPoint, new SortEntry(this, comparable, object));
        return null;
    }

    public final SortedMap getMutableOverflow() {
        checkMutable();
        // Swaps the empty placeholder for a TreeMap only once. descendingMap returns a live
        // reverse view, so overflowDescending always reflects later changes.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap sortedMap = new TreeMap();
            overflow = sortedMap;
            overflowDescending = sortedMap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    public final Object removeArrayEntry(int index) {
        this.checkMutable();
        Object removed = ((SortEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // Refill the array from the smallest overflow entry.
            Iterator iterator = this.getMutableOverflow().entrySet().iterator();
            // A TreeMap iterates in ascending order, so this is the smallest overflow key. It is
            // larger than every remaining list key, so appending it keeps the list sorted.
            Map.Entry first = (Map.Entry) iterator.next();
            this.entries.add(new SortEntry(this, (Comparable) first.getKey(), first.getValue()));
            // Removing through the iterator deletes the moved entry from the overflow, so the key
            // is never stored twice.
            iterator.remove();
        }

        return removed;
    }
}

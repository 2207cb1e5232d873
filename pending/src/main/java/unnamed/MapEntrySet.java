/*
 * Presents a map's entries as a set, with `type` choosing the backing map. Type 0 is a
 * `CompactArrayMap` that supports only iteration and size; `add` there falls back to
 * `AbstractSet`, which throws `UnsupportedOperationException`. Types 1 and 2 are `SortedListMap`
 * and `SortedArrayMap`, where `add`, `remove` and `clear` write through to the map. Membership
 * compares the stored value for the entry's key with the entry's value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    /**
     * Selects both the cast applied to `arrayMap` and which branch each method takes: 0, 1, or 2
     * and above.
     */
    public final int type;
    public final Map arrayMap;

    public MapEntrySet(Map map, int n) {
        this.type = n;
        this.arrayMap = map;
    }

    @Override
    public boolean add(Object object) {
        int n = type;
        boolean added = false;
        Map map = arrayMap;
        switch (n) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                // Adds only when this exact key and value pair is absent. An entry whose key
                // exists with a different value is still put, replacing the old value, and reports
                // true.
                if (!contains(entry)) {
                    ((SortedListMap) map).putEntry((Comparable) entry.getKey(), entry.getValue());
                    added = true;
                }
                return added;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                if (!contains(entry)) {
                    ((SortedArrayMap) map).putInternal((Comparable) entry.getKey(), entry.getValue());
                    added = true;
                }
                return added;
            }
            default: {
                return super.add(object);
            }
        }
    }

    @Override
    public void clear() {
        int n = type;
        Map map = arrayMap;
        switch (n) {
            case 1: {
                ((SortedListMap) map).clear();
                return;
            }
            case 2: {
                ((SortedArrayMap) map).clear();
                return;
            }
            default: {
                super.clear();
                return;
            }
        }
    }

    @Override
    public boolean contains(Object object) {
        int n = type;
        boolean found = true;
        Map map = arrayMap;
        switch (n) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                Object stored = ((SortedListMap) map).get(entry.getKey());
                Object value = entry.getValue();
                // Matches when the stored value is the same reference or equal. Since a missing
                // key also reads as null, an entry with a null value matches any absent key.
                return stored != value && (stored == null || !stored.equals(value)) ? false : found;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                Object stored = ((SortedArrayMap) map).get(entry.getKey());
                Object value = entry.getValue();
                return stored != value && (stored == null || !stored.equals(value)) ? false : found;
            }
            default: {
                return super.contains(object);
            }
        }
    }

    @Override
    public Iterator iterator() {
        int n = type;
        Map map = arrayMap;
        switch (n) {
            case 0: {
                // Type 0 gets its own iterator; types 1 and 2 share `SortedMapEntryIterator`, told
                // apart by the flag 0 or 1.
                return new MapEntryIterator((CompactArrayMap) map);
            }
            case 1: {
                return new SortedMapEntryIterator((SortedListMap) map, 0);
            }
            default: {
                return new SortedMapEntryIterator((SortedArrayMap) map, 1);
            }
        }
    }

    @Override
    public boolean remove(Object object) {
        int n = type;
        boolean removed = false;
        Map map = arrayMap;
        switch (n) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                // Removes the key only when it currently maps to the entry's value, so a stale
                // entry leaves the map unchanged.
                if (contains(entry)) {
                    ((SortedListMap) map).remove(entry.getKey());
                    removed = true;
                }
                return removed;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                if (contains(entry)) {
                    ((SortedArrayMap) map).remove(entry.getKey());
                    removed = true;
                }
                return removed;
            }
            default: {
                return super.remove(object);
            }
        }
    }

    @Override
    public final int size() {
        int n = type;
        Map map = arrayMap;
        switch (n) {
            case 0: {
                // Type 0 reads the map's `count` field directly instead of calling `size()`.
                return ((CompactArrayMap) map).count;
            }
            case 1: {
                return ((SortedListMap) map).size();
            }
            default: {
                return ((SortedArrayMap) map).size();
            }
        }
    }
}

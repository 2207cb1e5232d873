/*
 * Exposes a SparseStateArray as a java.util.Map, adding the collection views and bulk operations
 * the interface requires. The entry, key and value views are created on first request and cached
 * in fields, so repeated calls return the same view object. The bulk helpers report a change by
 * comparing the inherited size before and after their work.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayBackedMap extends SparseStateArray implements Map {

    public EntrySetView entrySetView;

    public KeySetView keySetView;

    public ArrayMapCollection valuesView;

    public ArrayBackedMap() {
    }

    public ArrayBackedMap(int i) {
        super(i);
    }

    public ArrayBackedMap(ArrayBackedMap arrayMap) {
        super(arrayMap);
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, 0);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Stops at the first missing key; an empty collection returns true.
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Every key is passed to remove; whether anything was removed is judged only from the
            // size change below.
            super.remove(it.next());
        }
        if (i != this.size) {
            return true;
        }
        return false;
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks from the last index down, so if removeAt shifts later entries, the lower indexes
        // still to be visited stay valid; a size of 3 tests 2, 1, 0.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        if (i != this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.size;
        // Reserves room for the current plus incoming size once up front; duplicate keys make this
        // an over-estimate.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ArrayMapCollection arrayMapCollection = this.valuesView;
        if (arrayMapCollection == null) {
            arrayMapCollection = new ArrayMapCollection(this);
            this.valuesView = arrayMapCollection;
        }
        return arrayMapCollection;
    }
}

/*
 * Exposes one slot of a BackingMap, the keys and values arrays at a fixed index, as a live
 * Map.Entry. The map's modCount is captured at construction, and every read or write checks it
 * first. Once the map has changed, the entry fails with ConcurrentModificationException. equals
 * and hashCode compare and hash the key and value, following the Map.Entry contract.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntryMarker {
    public final BackingMap backingMap;
    public final int index;
    /**
     * Snapshot of modCount taken at construction. checkForComodification compares against it
     * before every key or value access.
     */
    public final int expectedModCount;

    public BackingMapEntry(BackingMap backingMap, int index) {
        this.backingMap = backingMap;
        this.index = index;
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (this.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        checkForComodification();
        return this.backingMap.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        checkForComodification();
        Object[] values = this.backingMap.values;
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        int valueHash = value != null ? value.hashCode() : 0;
        // XOR of the two hashes, with null counted as 0. Example: key hash 6 and value hash 3 give
        // 5. This stays consistent with equals.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object value) {
        checkForComodification();
        BackingMap backingMap = this.backingMap;
        // The comodification check runs before ensureMutable, so a stale entry fails with
        // ConcurrentModificationException first.
        backingMap.ensureMutable();
        Object[] values = backingMap.values;
        if (values == null) {
            // The values array is allocated lazily, sized like the keys array.
            int length = backingMap.keys.length;
            if (length < 0) {
                Helper.throwIllegalArgumentText("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backingMap.values = values;
        }
        int i = this.index;
        // The old value is returned; for a freshly allocated values array it is null.
        Object previous = values[i];
        values[i] = value;
        return previous;
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}

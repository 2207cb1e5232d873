/*
 * A read-only map entry whose key and value are fixed at construction. next and previous are
 * public mutable links for chaining nodes.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public MapNode next;
    public MapNode previous;
    public final Object key;
    public final EntryValue value;

    public MapNode(Object obj, EntryValue entryValue) {
        this.key = obj;
        this.value = entryValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another MapNode can be equal, never another Map.Entry type. A null key throws
        // NullPointerException here and in hashCode.
        if (!(obj instanceof MapNode)) {
            return false;
        }
        MapNode mapNode = (MapNode) obj;
        return this.key.equals(mapNode.key) && this.value.equals(mapNode.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes; for example, a key hash of 6 and a value hash of 3 give 5.
        int keyHash = this.key.hashCode();
        return this.value.hashCode() ^ keyHash;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

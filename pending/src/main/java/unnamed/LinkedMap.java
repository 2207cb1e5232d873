/*
 * Keeps key/value entries in a doubly linked chain in insertion order. put appends only keys not
 * seen before and otherwise returns the value already stored. iterator() hands out an
 * EntryIterator that starts at head and is given the tail current at creation as its expected end.
 * Each iterator is registered in a WeakHashMap, so it drops out once nothing else refers to it.
 * equals, hashCode and toString all walk the chain through that iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedMap implements Iterable {
    public MapNode head;
    public MapNode tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Adds the value only when the key is not present yet.
     * Returns the value already stored for the key, or null when a new entry was added.
     */
    public final Object put(Object key, EntryValue value) {
        // A linear scan compares each stored key's equals with the new key, so each put costs
        // O(size). A repeated key leaves the chain and size untouched: put(a, x) then put(a, y)
        // returns x, and size stays 1.
        MapNode current = this.head;
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        if (current != null) {
            return current.value;
        } else {
            MapNode newNode = new MapNode(key, value);
            this.size++;
            // An empty chain has no tail, so the new node becomes both head and tail; otherwise it
            // is linked after the old tail in both directions.
            if (this.tail == null) {
                this.head = newNode;
                this.tail = newNode;
            } else {
                this.tail.next = newNode;
                newNode.previous = this.tail;
                this.tail = newNode;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedMap) {
            LinkedMap other = (LinkedMap) obj;
            // Sizes are compared first, so chains of different length fail without walking either
            // one.
            if (this.size != other.size) {
                return false;
            }
            Iterator iterator = this.iterator();
            Iterator otherIterator = other.iterator();
            while (true) {
                if (!iterator.hasNext() || !otherIterator.hasNext()) {
                    break;
                }
                Map.Entry tmpEntry = (Map.Entry) iterator.next();
                Object tmpEntry2 = otherIterator.next();

                // Entries are compared pairwise in order, so the same pairs in a different order
                // are unequal; a null entry matches only a null on the other side.
                if (tmpEntry == null && tmpEntry2 == null) {
                    equal = true;
                }
                else if (tmpEntry != null) {
                    equal = tmpEntry.equals(tmpEntry2);
                }
                else {
                    return false;
                }

                // Return false if either are not equal.
                if (!equal) {
                    return false;
                }
            }

            // For our iterators to be equal, they should both be at the end of their chain.
            return !iterator.hasNext() && !otherIterator.hasNext();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        Iterator iterator = this.iterator();
        // Entry hashes are summed, so the result ignores order and wraps on int overflow; equal
        // maps still get equal hashes.
        while (iterator.hasNext()) {
            hashCode += ((Map.Entry) iterator.next()).hashCode();
        }
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        // head and tail are read once, so the iterator receives the tail as it stands at this call
        // as expectedEnd.
        MapNode head = this.head;
        MapNode tail = this.tail;
        EntryIterator it = new EntryIterator();
        it.expectedEnd = tail;
        it.nextNode = head;

        this.iterators.put(it, false);
        return it;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) builder.append(", ");
        }
        return builder.append("]").toString();
    }
}

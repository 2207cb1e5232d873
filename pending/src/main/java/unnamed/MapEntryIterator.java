/*
 * Iterates a container by index and returns itself from next(), acting as the Map.Entry for the
 * current position instead of allocating new entries. Keys come from the container's g and values
 * from its k at currentIndex. setValue goes through j and remove goes through i. The entry methods
 * throw unless next() has just succeeded and remove() has not run since.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final lg container;
    public boolean entryAccessible;
    public int lastIndex;
    public int currentIndex;

    public MapEntryIterator(lg container) {
        this.container = container;
        // With n of 3, currentIndex starts at -1 and lastIndex at 2, so hasNext holds for indexes
        // 0, 1 and 2. With n of 0, lastIndex is -1 and there are no elements.
        this.lastIndex = container.n - 1;
        this.currentIndex = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.entryAccessible) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                if (gy2.b(entry.getKey(), this.container.g(this.currentIndex)) && gy2.b(entry.getValue(), this.container.k(this.currentIndex))) {
                    return true;
                }
            }
            return false;
        }
        Helper.throwIllegalStateText("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.entryAccessible) {
            return container.g(currentIndex);
        }
        Helper.throwIllegalStateText("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.entryAccessible) {
            return container.k(currentIndex);
        }
        Helper.throwIllegalStateText("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return currentIndex < lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.entryAccessible) {
            Object k = this.container.g(this.currentIndex);
            Object v = this.container.k(this.currentIndex);
            int hash = 0;
            // A null key or null value adds 0, which follows the Map.Entry rule of key hash XOR
            // value hash.
            int kHash = (k == null ? 0 : k.hashCode());
            if (v != null) hash = v.hashCode();
            return kHash ^ hash;
        }
        Helper.throwIllegalStateText("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.currentIndex++;
            this.entryAccessible = true;
            // Because this object is returned, a caller holding the entry sees its key and value
            // change on the next advance.
            return this;
        }
        MultiVisitor.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.entryAccessible) {
            throw new IllegalStateException();
        }
        this.container.i(this.currentIndex);
        // Stepping both indexes back keeps the position for next(). Removing at index 1 of three
        // sets currentIndex to 0 and lastIndex to 1, so next() reads index 1 again.
        this.currentIndex--;
        this.lastIndex--;
        // Clearing the flag makes a second remove() or any entry access fail until next() is
        // called.
        this.entryAccessible = false;
    }

    @Override
    public final Object setValue(Object value) {
        if (this.entryAccessible) {
            return this.container.j(this.currentIndex, value);
        }
        Helper.throwIllegalStateText("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

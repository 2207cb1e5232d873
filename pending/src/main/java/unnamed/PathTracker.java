/*
 * Tracks a stack of type and name entries while adapters are resolved for an
 * AdapterFactoryRegistry. It adds that stack to the first error message raised, and publishes the
 * adapters it collected into the owner's shared cache when the outermost lookup ends. Entries are
 * removed from the end, so the deque's last element is the innermost lookup.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class PathTracker {
    public final AdapterFactoryRegistry owner;
    public final ArrayList factoryData = new ArrayList();
    public final ArrayDeque path;
    /**
     * Set once path context has been added, so an error passing through several nested levels is
     * annotated only once.
     */
    public boolean pointAdded;

    public PathTracker(AdapterFactoryRegistry adapterFactoryRegistry) {
        this.owner = adapterFactoryRegistry;
        this.path = new ArrayDeque();
    }

    /**
     * Returns a new exception whose message lists the path from innermost to outermost, with the
     * original kept as its cause. For a path of (Outer, null) then (Inner, "field"), it appends
     * "\nfor Inner field\nfor Outer".
     */
    public final IllegalArgumentException withPathContext(IllegalArgumentException illegalArgumentException) {
        if (this.pointAdded) {
            return illegalArgumentException;
        }
        this.pointAdded = true;
        ArrayDeque arrayDeque = this.path;
        // A single unnamed entry adds nothing useful, so the original exception is returned as is;
        // pointAdded is still set.
        if (arrayDeque.size() == 1 && ((PathEntry) arrayDeque.getFirst()).name == null) {
            return illegalArgumentException;
        }
        StringBuilder sb = new StringBuilder(illegalArgumentException.getMessage());
        Iterator descendingIterator = arrayDeque.descendingIterator();
        while (descendingIterator.hasNext()) {
            PathEntry pathEntry = (PathEntry) descendingIterator.next();
            sb.append("\nfor ");
            Type type = pathEntry.type;
            String str = pathEntry.name;
            sb.append(type);
            if (str != null) {
                sb.append(' ');
                sb.append(str);
            }
        }
        return new IllegalArgumentException(sb.toString(), illegalArgumentException);
    }

    /**
     * Removes the innermost entry. When the path empties, it clears the owner's per-call lookup
     * and, if z is true, publishes the collected adapters.
     */
    public final void pop(boolean z) {
        this.path.removeLast();
        if (this.path.isEmpty()) {
            this.owner.callingThreadLookup.remove();
            if (z) {
                // Publishing holds the cache lock so that each put and its possible restore happen
                // together.
                synchronized (this.owner.adapterCache) {
                    int size = this.factoryData.size();
                    for (int i = 0; i < size; i++) {
                        PathEntry pathEntry = (PathEntry) this.factoryData.get(i);
                        // An adapter already cached by another lookup wins. It is put back over
                        // the new one and also copied into the entry, so every holder uses the
                        // same adapter.
                        ResolvedAdapter resolvedAdapter = (ResolvedAdapter) this.owner.adapterCache.put(pathEntry.key, pathEntry.adapter);
                        if (resolvedAdapter != null) {
                            pathEntry.adapter = resolvedAdapter;
                            this.owner.adapterCache.put(pathEntry.key, resolvedAdapter);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Extends IndexedMap so that its hash code is computed once and reused. Every overridden mutator
 * resets cachedHash to 0 before delegating to the superclass, and hashCode recomputes only while
 * the field is 0.
 */
package unnamed;

public final class CachedHashMap extends IndexedMap {

    // Cached hash code; reset to 0 whenever the map changes.
    public int cachedHash;

    public CachedHashMap(int capacity) {
        super(capacity);
    }

    @Override
    public final void clear() {
        // The reset comes before the delegate call, so the cache is already invalid even if the
        // superclass call throws partway through.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll2(IndexedMap map) {
        this.cachedHash = 0;
        super.putAll2(map);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        // Zero doubles as the "not computed" marker, so a map whose real hash is 0 is recomputed
        // on every call.
        if (i == 0) {
            i = super.hashCode();
            this.cachedHash = i;
        }
        return i;
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setAt(int i, Object value) {
        this.cachedHash = 0;
        return super.setAt(i, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}

/*
 * Adds the entries of a second MutableMapField to the first. The result is the first map itself
 * when it is mutable and a mutable copy when it is not. When the second map is empty, the
 * untouched first map is returned, even if it is immutable.
 */
package unnamed;

public final class MapMerger {
    public static MutableMapField merge(Object obj, Object obj2) {
        MutableMapField merged = (MutableMapField) obj;
        MutableMapField other = (MutableMapField) obj2;
        if (other.isEmpty()) {
            return merged;
        }
        // An immutable target is copied before entries are added.
        if (!merged.mutable) {
            merged = merged.mutableCopy();
        }
        merged.ensureMutable();
        if (!other.isEmpty()) {
            merged.putAll(other);
        }
        return merged;
    }
}

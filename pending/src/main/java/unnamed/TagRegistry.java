/*
 * Holds two initially empty hash sets next to the TracedTask passed in; it has no methods.
 */
package unnamed;

import java.util.HashSet;

public final class TagRegistry {
    public final HashSet activeKeys = new HashSet();
    public final HashSet pendingKeys = new HashSet();
    public final TracedTask store;

    public TagRegistry(TracedTask store) {
        this.store = store;
    }
}

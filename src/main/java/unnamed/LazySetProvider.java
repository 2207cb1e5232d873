/*
 * Provider that builds its set on the first get from every provider in sources, then returns a
 * read-only view of that same cached set on each call.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements ValueProvider {
    public volatile Set sources;
    /**
     * Null means the set isn't built yet. The volatile read, checked again under the lock, keeps
     * the sources from being resolved twice.
     */
    public volatile Set cache = null;

    @Override
    public final Object get() {
        // Resolve every source provider once, then drop the sources.
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    Set built = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator it = this.sources.iterator();
                        while (it.hasNext()) {
                            built.add(((ValueProvider) it.next()).get());
                        }
                        this.cache = built;
                        // sources is cleared once it has been used, so it must be assigned before
                        // the first get.
                        this.sources = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.cache);
    }
}

/*
 * Holds a concurrent set of listeners and a volatile current Indicator, readable across threads.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile Indicator current;
}

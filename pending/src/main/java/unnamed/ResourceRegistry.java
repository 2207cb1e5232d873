/*
 * Holds a closed flag, a lock, and insertion-ordered entries and keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public volatile boolean closed;
    public final SyncLock lock = new SyncLock(29);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    /**
     * Does nothing for null, and routes any failure while closing to ErrorHandling instead of
     * throwing it.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                CloseSupport.close(autoCloseable);
            } catch (Exception e) {
                ErrorHandling.handle(e);
            }
        }
    }
}

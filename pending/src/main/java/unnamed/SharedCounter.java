/*
 * Holds a native counter handle; one static NativeSharedCounter makes the native calls for all
 * instances.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounter {
    public static final NativeSharedCounter nativeCounter = new NativeSharedCounter();
    public final long handle;

    public SharedCounter(long j) {
        this.handle = j;
    }
}

// Stand-in for a decompiler-named Firebase Remote Config class (not served): writes a configuration into the storage (kind 0) and returns it.
package unnamed;

import java.util.concurrent.Callable;

public class StorageCallable implements Callable<Object> {
    public final int kind;
    public final ConfigStorage storage;
    public final ConfigResult result;

    public StorageCallable(int kind, ConfigStorage storage, ConfigResult result) {
        this.kind = kind;
        this.storage = storage;
        this.result = result;
    }

    @Override
    public Object call() {
        synchronized (storage) {
            storage.stored = result;
        }
        return result;
    }
}

// Stand-in for a decompiler-named Firebase Remote Config class (not served): activates fetched configurations into its storage.
package unnamed;

import java.util.concurrent.Executor;

public class ConfigFetcher {
    public final ConfigStorage storage;
    public final Executor executor;

    public ConfigFetcher(ConfigStorage storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }
}

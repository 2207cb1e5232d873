// Stand-in for a decompiler-named Firebase Remote Config class (not served): the stored configuration and the executor it is read and written on.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConfigStorage {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public ConfigResult stored;
}

// Stand-in for a decompiler-named Firebase Remote Config class (not served): the cached read of the stored configuration.
package unnamed;

import com.google.android.gms.tasks.Task;

public class ConfigCache {
    public Task cachedTask;
}

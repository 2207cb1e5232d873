// Stand-in for a decompiler-named Firebase Remote Config / transport holder (not served): the fetch handler's stores and its fetch step.
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class ConfigFetchHandler {
    public Object storage;
    public Object completion;
    public Object metricsStore;
    public Object eventStore;

    /** Fetching needs the Remote Config backend, which this host does not have: the task fails. */
    public Task fetchIfNeeded(Task previous, long minimumFetchIntervalSeconds, Map customHeaders) {
        return com.google.android.gms.tasks.Tasks.forException(
                new IllegalStateException("Firebase Remote Config is not available on this host"));
    }
}

// Stand-in for a decompiler-named Firebase Remote Config class (not served): maps an activation task to whether it succeeded.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchResultMapper implements Continuation {
    public final ConfigFetcher fetcher;

    public FetchResultMapper(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}

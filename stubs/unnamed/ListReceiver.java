// Stand-in for a receiver of a keyed list under a decompiler's name (Crashlytics' metadata store writing the rollouts of a session).
package unnamed;

import java.util.List;

public interface ListReceiver {
    void onListReceived(String key, List list);
}

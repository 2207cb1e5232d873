// Stand-in for a decompiler-named Firebase Installations class (not served): Firebase Installations is not available on this host, so no auth token is issued.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InstallationsService implements InstallationsProvider {
    public Task fetchAuthToken() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is not available on this host"));
    }
}

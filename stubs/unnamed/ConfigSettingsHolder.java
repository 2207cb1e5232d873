// Stand-in for a decompiler-named Firebase Crashlytics class (not served): the settings controller's task of the fetched settings.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigSettingsHolder {
    public Task getConfigTask() {
        return Tasks.forException(new IllegalStateException("Crashlytics settings are not available on this host"));
    }
}

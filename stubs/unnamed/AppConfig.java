// SavedStateHandle under the name the decompiler gave it (the view models' component holds it): hands on to androidx.lifecycle.SavedStateHandle.
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class AppConfig {
    public final SavedStateHandle handle;

    public AppConfig(SavedStateHandle handle) {
        this.handle = handle;
    }

    public <T> T get(String key) {
        return handle.get(key);
    }

    public <T> void set(String key, T value) {
        handle.set(key, value);
    }
}

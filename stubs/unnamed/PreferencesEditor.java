// Stand-in for the DataStore mutable preferences (androidx.datastore MutablePreferences): a key-value map that can be frozen.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesEditor {
    public final Map preferencesMap;
    private final boolean frozen;

    public PreferencesEditor(Map preferencesMap, boolean frozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = frozen;
    }

    public PreferencesEditor() {
        this(new LinkedHashMap(), false);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap(preferencesMap));
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
    }

    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else {
            preferencesMap.put(key, value);
        }
    }

    /** The value stored under key, or defaultValue when there is none. */
    public Object get(PreferenceKey key, Object defaultValue) {
        Object value = preferencesMap.get(key);
        return value != null ? value : defaultValue;
    }
}

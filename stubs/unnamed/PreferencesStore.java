// DataStore's preferencesDataStore delegate under a decompiler's name, as ViewModelFactoryLookup (case 28) reads it: the store's name, from which its file is made. Nothing in the app makes one.
package unnamed;

public class PreferencesStore {
    public final String name;

    public PreferencesStore(String name) {
        this.name = name;
    }
}

/*
 * Coroutine step that copies entries from a SharedPreferences-backed store into a preferences map,
 * adding only names the map does not have yet. It reads every stored entry and keeps those listed
 * in keysToMigrate, or all of them when that set is null. Set values are rebuilt through
 * CollectionsKt.toSet, and names already in the current state are dropped. The remaining Boolean,
 * Float, Integer, Long, String and Set values are added under new PreferenceKeys to a copy of the
 * state. A new CoroutineScope3 built from a snapshot of that copy is returned, so existing values
 * are never overwritten.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesMigration extends SuspendLambda implements Function3 {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it.
     */
    public SharedPrefs  store;
    public CoroutineScope3 state;

    @Override
    public final Object invoke(Object storeArg, Object stateArg, Object continuationArg) {
        SharedPrefs prefs = (SharedPrefs) storeArg;
        CoroutineScope3 current = (CoroutineScope3) stateArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each invoke builds a new instance with arity 3, so concurrent runs never share store or
        // state.
        PreferencesMigration migration = new PreferencesMigration(3, continuation);
        migration.store = prefs;
        migration.state = current;
        return migration.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vz4.T(result);
        SharedPrefs prefs = this.store;
        CoroutineScope3 current = this.state;
        // Only the key names are kept, because stored entries are matched by name, not by key
        // object.
        Iterable existingKeys = current.asMap().keySet();
        ArrayList existingNames = new ArrayList(CollectionUtils2.sizeOrDefault(existingKeys, 10));
        for (Object o : existingKeys) {
            PreferenceKey key = (PreferenceKey) o;
            existingNames.add(key.name);
        }

        Map all = prefs.sharedPreferences.getAll();
        // getClass() serves as a null check: a null map from getAll fails here with
        // NullPointerException.
        all.getClass();
        LinkedHashMap filtered = new LinkedHashMap();

        // Keep only the stored entries selected for migration (all of them when no selection is set)
        for (Object o : all.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String name = (String) entry.getKey();
            Set keysToMigrate = prefs.keysToMigrate;
            boolean migrate;
            // A null selection migrates everything, while an empty set migrates nothing.
            if (keysToMigrate != null) {
                migrate = keysToMigrate.contains(name);
            } else {
                migrate = true;
            }

            if (migrate) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap converted = new LinkedHashMap(MapUtils.capacity(filtered.size()));

        for (Object o : filtered.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Set) {
                value = CollectionsKt.toSet((Iterable) value);
            }

            converted.put(key, value);
        }

        LinkedHashMap missing = new LinkedHashMap();

        for (Object o : converted.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Example: the store holds a=1 and b="x" and the state already has a; only b is
            // carried forward.
            if (!existingNames.contains((String) entry.getKey())) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }

        // The copy is made with false and gets the new keys; the current state's own map is never
        // written to.
        CoroutineScope3 mutable = new CoroutineScope3(new LinkedHashMap(current.asMap()), false);

        for (Object o : missing.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String name = (String) entry.getKey();
            Object value = entry.getValue();
            // Values of any type outside these six are skipped without an error.
            if (value instanceof Boolean) {
                // getClass() again acts as a null check on the key name before a PreferenceKey is
                // made from it.
                name.getClass();
                mutable.set(new PreferenceKey(name), value);
            } else if (value instanceof Float) {
                name.getClass();
                mutable.set(new PreferenceKey(name), value);
            } else if (value instanceof Integer) {
                name.getClass();
                mutable.set(new PreferenceKey(name), value);
            } else if (value instanceof Long) {
                name.getClass();
                mutable.set(new PreferenceKey(name), value);
            } else if (value instanceof String) {
                name.getClass();
                mutable.set(new PreferenceKey(name), value);
            } else if (value instanceof Set) {
                name.getClass();
                mutable.set(new PreferenceKey(name), (Set) value);
            }
        }

        // The map is copied once more, and true is passed, so the returned state does not share
        // the map that was just mutated.
        LinkedHashMap snapshot = new LinkedHashMap(mutable.asMap());
        return new CoroutineScope3(snapshot, true);
    }

    public PreferencesMigration(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

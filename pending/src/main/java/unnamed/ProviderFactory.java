/*
 * Deferred factory that builds one of three objects when get() is called. The kind code picks
 * which one, and first and second hold that case's inputs. Case 0 sorts a task's declared
 * dependencies into five immutable type sets and creates a component from them. Case 1 creates a
 * KeyedStorage. The default case works out the data-collection default for an app instance from
 * stored preferences or manifest metadata.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ProviderFactory implements Result {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                TracedTask tracedTask = (TracedTask) this.second;
                Callback2 callback = tracedTask.factory;
                ScopedDependencies scopedDependencies = new ScopedDependencies();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                // dependencies and publishedTypes are read as raw Sets, and each dependency entry
                // is cast as it is iterated.
                Set set = (Set) tracedTask.dependencies;
                Set set2 = (Set) tracedTask.publishedTypes;
                // Sort each dependency by its injection kind and multiplicity
                for (DependencyEntry entry : (Set<DependencyEntry>) set) {
                    int i = entry.injectionKind;
                    int i2 = entry.multiplicity;
                    // Injection kind 0 goes to the immediate sets and kind 2 goes to deferred. Any
                    // other kind goes to the lazy sets. Within the immediate and lazy groups,
                    // multiplicity 2 selects the set-typed bucket. Example: kind 0 with
                    // multiplicity 2 ends up in immediateSetTypes, and kind 1 with multiplicity 1
                    // ends up in lazyTypes.
                    boolean z = i == 0;
                    TypeRef typeRef = entry.target;
                    if (z) {
                        if (i2 == 2) {
                            hashSet4.add(typeRef);
                        } else {
                            hashSet.add(typeRef);
                        }
                    } else if (i == 2) {
                        hashSet3.add(typeRef);
                    } else if (i2 == 2) {
                        hashSet5.add(typeRef);
                    } else {
                        hashSet2.add(typeRef);
                    }
                }
                // A task that publishes any types also gets EventsComponent as an immediate
                // dependency.
                TypeRef eventsType = !set2.isEmpty() ? TypeRef.of(EventsComponent.class) : null;
                if (eventsType != null) {
                    hashSet.add(eventsType);
                }
                // The sets are wrapped read-only before being handed to the factory, so the
                // created component cannot modify them.
                scopedDependencies.immediateTypes = Collections.unmodifiableSet(hashSet);
                scopedDependencies.lazyTypes = Collections.unmodifiableSet(hashSet2);
                scopedDependencies.deferredTypes = Collections.unmodifiableSet(hashSet3);
                scopedDependencies.immediateSetTypes = Collections.unmodifiableSet(hashSet4);
                scopedDependencies.lazySetTypes = Collections.unmodifiableSet(hashSet5);
                scopedDependencies.container = callbackHolder;
                return callback.create(scopedDependencies);
            case 1:
                Context context = (Context) this.first;
                String str = (String) this.second;
                return new KeyedStorage(context, str);
            default:
                AppInstance appInstance = (AppInstance) this.first;
                Context context2 = (Context) this.second;
                String storageKey = appInstance.getStorageKey();
                EventsComponent eventsComponent = (EventsComponent) appInstance.components.get(EventsComponent.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                // Preferences are read from device-protected storage under a file name that ends
                // with this app's storage key, so each app instance has its own file.
                Context storageContext = context2.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(storageKey), 0);
                boolean enabled = true;
                // A stored preference wins. Otherwise the manifest metadata is checked, and if
                // neither has the key the flag stays true.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 asks the package manager to include the application's
                            // meta-data bundle.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                dataCollectionState.enabled = enabled;
                return dataCollectionState;
        }
    }
}

/*
 * Wraps a key-value store that keeps preferences in one file, builds that store lazily under a
 * lock, then offers blocking read and edit calls. The constructor assembles a serializer, a
 * migration producer, a background scope and a file-backed store. edit and loadValue each wrap
 * their request in a suspend block and pass it to ConverterBase.blockingRun with the default
 * context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;

public final class PreferenceStore {

    /**
     * Holds one reflective reference to the dataStore property, described by its name and getter
     * signature, for property-delegate lookup.
     */
    public static final PropertyHandle[] dataStoreDelegates;
    public final String name;
    public final ThreadLocal threadLocal;
    public final KeyValueStore dataStore;

    static {
        DelegateReference reference = new DelegateReference(CallableRefs.NO_RECEIVER, PreferenceStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        dataStoreDelegates = new PropertyHandle[]{reference};
    }

    public PreferenceStore(final Context context, final String name) {
        this.name = name;
        threadLocal = new ThreadLocal<>();
        Object sharedHolder = ByteArrayHolder.INSTANCE;
        StoreCallback fallback = new StoreCallback(this, 0);
        // The serializer gets callback 0 as its fallback, and callback 1 produces the migrations;
        // both callbacks capture this instance.
        final ByteArrayHolder serializer = new ByteArrayHolder(fallback, 26);
        final Function1 produceMigrations = new StoreCallback(this, 1);
        DispatcherBase standardDispatcher = DispatcherProvider.standard;
        BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
        SupervisorHandle supervisor = new SupervisorHandle();
        TaskScope scope = ScopeFactory.create(ContextOps.plus(dispatcher, supervisor));
        StoreDelegate delegate = new StoreDelegate(name, serializer, produceMigrations, scope);
        WrappedStore store = delegate.instance;
        // Lazily create the shared store once, guarded by the delegate's lock
        if (store == null) {
            synchronized (delegate.lock) {
                // Checking again inside the lock keeps two callers that share this delegate from
                // building two stores over the same file.
                if (delegate.instance == null) {
                    // The application context, not the caller's, is handed to the migration
                    // producer and the file producer.
                    Context applicationContext = context.getApplicationContext();
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    BoundCallback produceFile = new BoundCallback(28, applicationContext, delegate);
                    Object registry = FileStorage.REGISTRY;
                    FileSystemAccess fileSystem = FileSystemAccess.SYSTEM;
                    PathProducer pathProducer = new PathProducer(produceFile, 2);
                    PreferencesCodec codec = PreferencesCodec.INSTANCE;
                    FileStorage storage = new FileStorage(fileSystem, codec, pathProducer);
                    // The migrations list is wrapped into a single initializer block, the only
                    // entry in the initializer list.
                    List initializers = CollectionHelpers.singletonList(new MultiBranchSuspendLambda(migrations, null, 3));
                    SerialStore serialStore = new SerialStore(storage, initializers, serializer, scope);
                    WrappedStore inner = new WrappedStore(serialStore);
                    // The serial store is wrapped twice before it is published, and store then
                    // reads the published instance whether this thread built it or another did.
                    delegate.instance = new WrappedStore(inner);
                }
                store = delegate.instance;
            }
        }
        this.dataStore = store;
    }

    public void edit(final Function1 transform) {
        MultiBranchSuspendLambda block = new MultiBranchSuspendLambda(this, transform, null, 10);
        // Waits on blockingRun until the edit block finishes before the method returns.
        PreferenceMap updated = (PreferenceMap) ConverterBase.blockingRun(ContextHolder.DEFAULT, block);
    }

    public Object loadValue(final PreferenceKey key, final Long defaultValue) {
        // The key and the Long default are captured in a kind-6 block; the result comes back as a
        // plain Object, so callers must cast it.
        KeyedSuspendLambda block = new KeyedSuspendLambda(this, key, defaultValue, null, 6);
        return ConverterBase.blockingRun(ContextHolder.DEFAULT, block);
    }
}

/*
 * Has two roles: createRule returns a resource loader chosen by kind, and buildComponent wires a
 * RuntimeComponent graph from the context. Kind 1 yields a ContextResourceLoader. Any other kind
 * yields an AssetDescriptorLoader that takes the creation context's loader from Integer keys to
 * AssetFileDescriptor values. buildComponent requires context to be set and builds each provider
 * from ones created before it, wrapping the shared ones with CachedProviders.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

public final class AssetProviderFactory implements RuleFactory {
    public final int kind;
    public Context context;

    public AssetProviderFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Leaves context null. It must be assigned before buildComponent, which otherwise throws
     * IllegalStateException.
     */
    public AssetProviderFactory() {
        kind = 0;
    }

    public RuntimeComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        // Order matters: each later factory reads providers already stored on component, so moving
        // a step earlier would hand it nulls.
        component.baseProvider = CachedProviders.of(kotlin.collections.ArraysKt.provider);
        ValueFactory provider = new ValueFactory(context, 1);
        component.contextFactory = provider;
        ValueFactory delegateProvider = new ValueFactory(provider, 0);
        component.registryProvider = CachedProviders.of(new BinaryFactory(provider, delegateProvider, 0));
        ValueFactory contextProvider = component.contextFactory;
        component.schemaFactory = new ContextBoundFactory(contextProvider, 1);
        LazyProvider schemaLazy = CachedProviders.of(new ContextBoundFactory(contextProvider, 0));
        ContextBoundFactory schemaFactory = component.schemaFactory;

        // storeProvider combines the kind-1 factory with the cached kind-0 one. The same cached
        // instance is passed several times below rather than rebuilt.
        LazyProvider mainLazy = CachedProviders.of(new BinaryFactory(schemaFactory, schemaLazy, 1));
        component.storeProvider = mainLazy;
        IndexedFactory indexedFactory = new IndexedFactory(1);
        ValueFactory contextProvider2 = component.contextFactory;
        TernaryFactory storeFactory = new TernaryFactory(
                contextProvider2,
                mainLazy,
                indexedFactory,
                0);
        LazyProvider arrayUtilLazy = component.baseProvider;
        LazyProvider providerLazy = component.registryProvider;
        TernaryFactory storeFactoryAlias;
        LazyProvider mainLazyAlias;

        // The alias variables name the same objects as the originals, so all three composite
        // factories share one set of cached providers.
        CompositeFactory wrapper = new CompositeFactory(
                arrayUtilLazy,
                providerLazy,
                storeFactoryAlias = storeFactory,
                mainLazyAlias = mainLazy,
                mainLazy);

        LazyProvider arrayLazyAlias;
        AssembledFactory assembledFactory = new AssembledFactory(
                contextProvider2,
                providerLazy,
                mainLazyAlias,
                storeFactoryAlias,
                arrayLazyAlias = arrayUtilLazy,
                mainLazyAlias,
                mainLazyAlias);

        QuadFactory quadFactory = new QuadFactory(
                arrayLazyAlias,
                mainLazyAlias,
                storeFactoryAlias,
                mainLazyAlias);

        // rootProvider is the cached top of the graph, built from the three composite factories
        // above.
        component.rootProvider = CachedProviders.of(new TernaryFactory(
                wrapper,
                assembledFactory,
                quadFactory,
                1));
        return component;
    }

    @Override
    public ResourceLoader createRule(BackendCreationContext creationContext) {
        switch (kind) {
            case 1:
                return new ContextResourceLoader(context, 2);
            default:
                return new AssetDescriptorLoader(context, creationContext.loaderFor(Integer.class, AssetFileDescriptor.class));
        }
    }
}

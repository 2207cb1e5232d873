/*
 * Finds a JSON adapter for a type and an annotation set by asking an ordered list of factories.
 * Caller-supplied factories are asked first and built-in ones after, and found adapters are kept
 * in a shared cache. Each lookup canonicalizes the type and checks the cache. It then records
 * itself in a per-thread PathTracker, so a factory that asks again for a key still being built
 * gets the pending entry back instead of recursing forever. The first non-null factory result is
 * stored on the top stack entry, and the tracker is popped with true on success and false on any
 * other exit.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class AdapterFactoryRegistry {
    /**
     * Built-in factories go after the custom ones in every registry, so a custom factory that can
     * handle a type wins over a built-in one.
     */
    public static final ArrayList BUILT_IN_FACTORIES;

    /**
     * One PathTracker per thread, so lookups running at the same time on different threads never
     * see each other's pending entries.
     */
    public final ThreadLocal callingThreadLookup;

    /**
     * Read-only, and its order is the search order: lookupAdapter asks index 0 upward and stops at
     * the first non-null adapter.
     */
    public final List adapters;

    /**
     * Every access synchronizes on this map. The key is the canonical type alone, or a two-element
     * [type, annotations] list when annotations are present.
     */
    public final LinkedHashMap adapterCache;

    static {
        ArrayList factories = new ArrayList(5);
        BUILT_IN_FACTORIES = factories;

        factories.add(Chronology.FACTORY);
        factories.add(DefaultAdapters.FACTORY);
        factories.add(NumberAdapters.PRIMARY_FACTORY);
        factories.add(NumberAdapters.SECONDARY_FACTORY);
        factories.add(BooleanAdapters.FACTORY);
        factories.add(ObjectAdapters.FACTORY);
    }

    public AdapterFactoryRegistry(BuilderConfig config) {
        ArrayList customFactories = config.factories;
        // Sized to the combined count so both addAll calls fit without the list growing.
        int capacity = customFactories.size() + BUILT_IN_FACTORIES.size();
        ArrayList all = new ArrayList(capacity);
        all.addAll(customFactories);
        all.addAll(BUILT_IN_FACTORIES);
        this.adapters = Collections.unmodifiableList(all);

        this.callingThreadLookup = new ThreadLocal();
        this.adapterCache = new LinkedHashMap();
    }

    public final JsonAdapter adapter(Type type) {
        return lookupAdapter(type, Types.NO_ANNOTATIONS, null);
    }

    public final JsonAdapter lookupAdapter(Type type, Set annotations, String additionalPath) {
        Object cacheKey;
        JsonAdapter adapter;
        int count;
        int i;
        LookupEntry entry;
        ArrayDeque stack;
        ArrayList entries;
        PathTracker requestState;

        // Null arguments go to Logger.reportNull instead of an immediate throw, and the method
        // then returns null.
        if (type == null) {
            Logger.reportNull("type == null");
            return null;
        }
        if (annotations == null) {
            Logger.reportNull("annotations == null");
            return null;
        }

        Type canonical = Types.canonicalize(type);

        // A wildcard with no lower bound, such as ? extends Number, is looked up as its single
        // upper bound Number. More than one upper bound goes to ThrowHelper. A wildcard with a
        // lower bound is left as it is.
        if (canonical instanceof WildcardType) {
            WildcardType wt = (WildcardType) canonical;
            if (wt.getLowerBounds().length == 0) {
                Type[] upper = wt.getUpperBounds();
                if (upper.length == 1) {
                    canonical = upper[0];
                } else {
                    ThrowHelper.throwIllegalArgument();
                    return null;
                }
            }
        }

        // With no annotations the type itself is the key, so adapter(type) calls share entries.
        // Otherwise the list key compares element by element, so [Foo, {A}] matches another [Foo,
        // {A}] but not a bare Foo.
        if (annotations.isEmpty()) {
            cacheKey = canonical;
        } else {
            Object[] triple = {canonical, annotations};
            cacheKey = Arrays.asList(triple);
        }

        // Only the cache read holds the lock; the factories run outside it, so a slow create never
        // blocks other threads' cache hits.
        synchronized (adapterCache) {
            adapter = (JsonAdapter) adapterCache.get(cacheKey);
            if (adapter != null) {
                return adapter;
            }
        }

        // The tracker is created lazily, the first time a thread needs it, and reused for that
        // thread's later and nested lookups.
        requestState = (PathTracker) callingThreadLookup.get();
        if (requestState == null) {
            requestState = new PathTracker(this);
            callingThreadLookup.set(requestState);
        }

        stack = requestState.pathStack;
        entries = requestState.entries;
        count = entries.size();
        i = 0;
        // A matching key here means a reentrant request on this thread for a type still being
        // built, for example a Node type with a Node field. The entry is pushed again and handed
        // back: its finished adapter if one is set, otherwise the entry itself.
        while (i < count) {
            entry = (LookupEntry) entries.get(i);
            if (entry.cacheKey.equals(cacheKey)) {
                stack.add(entry);
                JsonAdapter linkedAdapter = entry.adapter;
                adapter = linkedAdapter != null ? linkedAdapter : entry;
                break;
            }
            i++;
        }

        // A new key is recorded and pushed before any factory runs, so nested lookups made from
        // inside create can find it.
        if (adapter == null) {
            entry = new LookupEntry(canonical, additionalPath, cacheKey);
            entries.add(entry);
            stack.add(entry);
        }

        // The reentrant path pops with false right away, balancing the push it just made.
        if (adapter != null) {
            requestState.pop(false);
            return adapter;
        }

        JsonAdapter result = null;
        try {
            try {
                count = this.adapters.size();
                for (i = 0; i < count; i++) {
                    AdapterFactory factory = (AdapterFactory) this.adapters.get(i);
                    // The registry passes itself in, so a factory can ask for the adapters of
                    // nested types, which re-enters this method.
                    result = factory.create(canonical, annotations, this);
                    if (result != null) {
                        // The stack's last entry is taken as this call's entry, and the adapter is
                        // attached there so reentrant lookups that still hold it can reach the
                        // result.
                        entry = (LookupEntry) requestState.pathStack.getLast();
                        entry.adapter = result;
                        break;
                    }
                }
                if (result == null) {
                    // When every factory returns null, the failure is an IllegalArgumentException,
                    // so the catch below adds the lookup path to it too.
                    throw new IllegalArgumentException("No JsonAdapter for " + Types.describe(canonical, annotations));
                }
            } catch (IllegalArgumentException cause) {
                // Any IllegalArgumentException from a factory or from the check above is passed
                // through withPathContext, and whatever that returns is thrown.
                throw requestState.withPathContext(cause);
            }
        } catch (Throwable failure) {
            // Every failure, including the rethrown one above, pops with false. Only the normal
            // exit below pops with true.
            requestState.pop(false);
            throw failure;
        }
        requestState.pop(true);
        return result;
    }
}

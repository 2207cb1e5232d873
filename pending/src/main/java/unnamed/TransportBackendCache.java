/*
 * Lazily creates one transport backend per name and caches it, so repeated lookups return the same
 * instance. Factories come from the TokenCache registry. Each new backend gets the stored Android
 * context, both clocks and its own name.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendCache {
    public final HashMap backendCache;
    public final TokenCache factoryRegistry;
    public final BackendCreationContext creationContext;

    public TransportBackendCache(Context context, BackendCreationContext creationContext) {
        TokenCache registry = new TokenCache(context, 5);
        backendCache = new HashMap();
        factoryRegistry = registry;
        this.creationContext = creationContext;
    }

    public final mu4 getOrCreateBackend(String backendName) {
        mu4 backend;
        // The whole check, create and store sequence runs under the instance lock, so two threads
        // asking for the same new name cannot both create a backend.
        synchronized (this) {
            if(!this.backendCache.containsKey(backendName)){
                CctBackendFactory factory = this.factoryRegistry.findBackendFactory(backendName);
                // An unknown name returns null and caches nothing, so each later call searches the
                // registry again.
                if (factory == null) return null;

                BackendCreationContext ctx = this.creationContext;
                Context androidContext = (Context) ctx.context;
                ClockSource uptimeClock = (ClockSource) ctx.uptimeClock;
                ClockSource wallClock = (ClockSource) ctx.wallClock;
                mu4 created = factory.create(new BackendCreationParams(androidContext, uptimeClock, wallClock, backendName));
                this.backendCache.put(backendName, created);
                return created;
            }
            backend = (mu4) this.backendCache.get(backendName);
        }
        return backend;
    }
}

/*
 * Ties a menu provider's place in the host's provider list to a lifecycle state. The host's
 * invalidate callback is run again after each add or removal.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderLifecycleObserver implements StateChangeObserver {
    public final LifecycleState state;
    public final MenuItemProvider provider;
    public final be3 host;

    public MenuProviderLifecycleObserver(be3 host, LifecycleState state, MenuItemProvider provider) {
        this.host = host;
        this.state = state;
        this.provider = provider;
    }

    /**
     * Adds the provider when the state is reached, drops it on destroy and
     * removes it again when the state is left.
     */
    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent event) {
        be3 host = this.host;
        host.getClass();
        Runnable invalidateCallback = host.invalidateCallback;
        CopyOnWriteArrayList providers = host.providers;
        LifecycleEvent.Companion.getClass();
        LifecycleState state = this.state;
        int ordinal = state.ordinal();
        LifecycleEvent downEvent = null;
        // Ordinals 2, 3 and 4 map to the events that enter that state. For example, a state with
        // ordinal 3 adds the provider on ON_START and removes it on ON_STOP. Other ordinals leave
        // both events null, so only destroy has an effect.
        LifecycleEvent upEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
        MenuItemProvider provider = this.provider;
        if (event == upEvent) {
            providers.add(provider);
            invalidateCallback.run();
            return;
        }
        LifecycleEvent destroyEvent = LifecycleEvent.ON_DESTROY;
        // Destroy is checked before the down event. For ordinal 2, removal therefore goes through
        // removeProvider, and the plain list removal below is never reached.
        if (event == destroyEvent) {
            host.removeProvider(provider);
            return;
        }
        int ordinal2 = state.ordinal();
        if (ordinal2 == 2) {
            downEvent = destroyEvent;
        } else if (ordinal2 == 3) {
            downEvent = LifecycleEvent.ON_STOP;
        } else if (ordinal2 == 4) {
            downEvent = LifecycleEvent.ON_PAUSE;
        }
        if (event == downEvent) {
            providers.remove(provider);
            invalidateCallback.run();
        }
    }
}

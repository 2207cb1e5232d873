/*
 * Saves and restores a bundle of saved-state handles for one ViewModelStoreOwner, keyed by handle
 * name. restoreState pulls the earlier state from the registry once and keeps it in restoredState.
 * saveState merges that kept state with the current bundle of each handle and clears the restored
 * flag, so the next restoreState reads the registry again.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.core.os.BundleKt;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateController implements SavedStateProvider {
    public final LazyHandles handlesLazy;
    public final SavedStateRegistry registry;
    /**
     * Guards restoreState so that repeated calls between saves do not consume the registry again.
     */
    public boolean restored;
    public Bundle restoredState;

    public SavedStateController(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;
        final HandlesFactory handlesFactory = new HandlesFactory(viewModelStoreOwner, 4);
        this.handlesLazy = new LazyHandles(handlesFactory);
    }

    @Override
    public final Bundle saveState() {
        // Puts the earlier restored state in first, so a live handle's bundle under the same key
        // replaces it.
        Bundle bundleOf = BundleKt.bundleOf(new Pair[0]);
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundleOf.putAll(restoredState);
        }
        Set<Map.Entry> entrySet = (Set<Map.Entry>) ((ComponentFactoryImpl) this.handlesLazy.getValue()).handles.entrySet();
        for (Map.Entry entry : entrySet) {
            String str = (String) entry.getKey();
            Bundle bundle = ((SavedStateSaver) ((SavedStateHandleHolder) entry.getValue()).state.provider).saveState();
            // Skips empty handle bundles, so a handle with nothing to save leaves any older entry
            // from restoredState in place.
            if (!bundle.isEmpty()) {
                str.getClass();
                bundleOf.putBundle(str, bundle);
            }
        }
        this.restored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        Bundle plus = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundleOf = BundleKt.bundleOf(new Pair[0]);
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        // Adds the registry's values after the kept state, so on a duplicate key the registry's
        // entry wins.
        if (plus != null) {
            bundleOf.putAll(plus);
        }
        this.restoredState = bundleOf;
        this.restored = true;
        // Forces the lazily created handles to exist
        ComponentFactoryImpl handles = (ComponentFactoryImpl) this.handlesLazy.getValue();
    }
}

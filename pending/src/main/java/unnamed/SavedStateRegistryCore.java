/*
 * Holds restore state for a StateRegistryOwner and attaches to its lifecycle once. performAttach
 * is allowed only while the lifecycle is INITIALIZED. It runs the restore callback, registers a
 * RestoreObserver and then sets attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryCore {
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;
    public final StateRegistryOwner owner;
    public final RestoreCallback performRestore;
    public final MultiTypeHandler internalCache;
    public final LinkedHashMap components;
    public boolean savingAllowed;

    public SavedStateRegistryCore(StateRegistryOwner owner, RestoreCallback performRestore) {
        this.owner = owner;
        this.performRestore = performRestore;
        this.internalCache = new MultiTypeHandler(28);
        this.components = new LinkedHashMap<>();
        this.savingAllowed = true;
    }

    public final void performAttach() {
        LifecycleHolder owner = this.owner;
        if (owner.getLifecycle().getState() == LifecycleState.INITIALIZED) {
            // A second attach reports an illegal state. Because attached is set last, a restore
            // callback that throws leaves the registry unattached.
            if (!this.attached) {
                this.performRestore.invoke();
                owner.getLifecycle().addObserver(new RestoreObserver(this, 2));
                this.attached = true;
                return;
            }
            Helper.throwIllegalStateText("SavedStateRegistry was already attached.");
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }
}

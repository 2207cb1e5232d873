/*
 * A lifecycle observer whose behaviour is chosen by kind, with target cast to a different type in
 * each branch. Kind 0 waits for ON_CREATE, then recreates every class listed under
 * "classes_to_restore" in the saved state for "androidx.savedstate.Restarter" and reattaches
 * stored view models. Kinds 1 and 3 do one piece of work and unregister, and the remaining kinds
 * drop the references held by a c25 wrapper on ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements j43 {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void h(n43 owner, c43 event) {
        // Each branch casts target to its own type, so a mismatched kind and target throws
        // ClassCastException on the first event.
        switch (this.kind) {
            case 0:
                ga4 registryOwner = (ga4) this.target;
                if (event == c43.ON_CREATE) {
                    // Unregistering before the work makes the restore run once, even though this
                    // observer would otherwise see every later event.
                    owner.getLifecycle().c(this);
                    Bundle restoredState = registryOwner.getSavedStateRegistry().a("androidx.savedstate.Restarter");
                    // A null bundle means nothing was recorded under this key, so the method
                    // returns without restoring anything.
                    if (restoredState != null) {
                        List<String> stringArrayList = restoredState.getStringArrayList("classes_to_restore");
                        // A bundle without the string list is treated as an error and ends the
                        // restore.
                        if (stringArrayList == null) {
                            j.s("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                            return;
                        }
                        for (String className : stringArrayList) {
                            Class<? extends ba4> recreatedClass;
                            try {
                                // Each class is loaded without running its static initializer,
                                // using this class's loader, and must be a subclass of ba4; a
                                // missing class ends the whole loop, so later names are not tried.
                                recreatedClass = Class.forName(className, false, LifecycleObserverAdapter.class.getClassLoader()).asSubclass(ba4.class);
                            } catch (ClassNotFoundException e) {
                                yg3.n(be0.h("Class ", className, " wasn't found"), e);
                                return;
                            }
                            Constructor declaredConstructor;
                            try {
                                // Only a no-argument constructor is accepted; without one this
                                // throws IllegalStateException instead of reporting and returning.
                                declaredConstructor = recreatedClass.getDeclaredConstructor(new Class[0]);
                            } catch (NoSuchMethodException e) {
                                throw new IllegalStateException("Class " + recreatedClass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                            }
                            declaredConstructor.setAccessible(true);
                            try {
                                // Construction failures of any kind, including exceptions thrown
                                // by the constructor itself, are caught below and stop the
                                // restore.
                                Object instance = declaredConstructor.newInstance(new Object[0]);
                                ba4 recreated = (ba4) instance;
                            } catch (Exception e) {
                                yg3.n(nj1.l("Failed to instantiate ", className), e);
                                return;
                            }
                            // Reattaching requires the owner to also be a u25; otherwise the owner
                            // is reported and the restore stops.
                            if (registryOwner instanceof u25) {
                                t25 viewModelStore = ((u25) registryOwner).getViewModelStore();
                                da4 savedStateRegistry = registryOwner.getSavedStateRegistry();
                                // Reattach every stored view model to the saved state registry
                                for (Object key : f70.c0(viewModelStore.a.keySet())) {
                                    o25 viewModel = (o25) viewModelStore.a.get(key);
                                    if (viewModel != null) {
                                        oa5.c(viewModel, savedStateRegistry, registryOwner.getLifecycle());
                                    }
                                }
                                // The registry's d is called only when the store still holds at
                                // least one key after the reattachment pass.
                                if (!f70.c0(viewModelStore.a.keySet()).isEmpty()) {
                                    savedStateRegistry.d();
                                }
                            } else {
                                yg3.g(registryOwner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                j.q("Next event must be ON_CREATE");
                return;
            case 1:
                y80 activity = (androidx.fragment.app.t) this.target;
                // Kind 1 acts on whatever event arrives first and then unregisters, so the store
                // setup for the activity runs once.
                y80._access$ensureViewModelStore(activity);
                activity.getLifecycle().c(this);
                return;
            case 2:
                new HashMap<>();
                tm2[] entries = (tm2[]) this.target;
                if (entries.length > 0) {
                    tm2 first = entries[0];
                    throw null;
                }
                if (entries.length > 0) {
                    tm2 first = entries[0];
                    throw null;
                }
                return;
            case 3:
                if (event == c43.ON_CREATE) {
                    // Kind 3 unregisters before calling b, so b runs at most once per
                    // registration.
                    owner.getLifecycle().c(this);
                    ((z94) this.target).b();
                    return;
                }
                yg3.g(event, "Next event must be ON_CREATE, it was ");
                return;
            default:
                // Clearing both fields on ON_DESTROY stops the wrapper from holding them past
                // destruction; every other event is ignored.
                if (event == c43.ON_DESTROY) {
                    c25 wrapper = (c25) this.target;
                    wrapper.a = null;
                    wrapper.b = null;
                    return;
                }
                return;
        }
    }
}

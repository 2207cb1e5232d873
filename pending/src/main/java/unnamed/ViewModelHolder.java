/*
 * Builds the activity's component lazily and caches it: the first call to generatedComponent looks
 * up an ActivityViewModel in the activity's ViewModelStore and keeps its component, and later
 * calls return the cached one. The volatile field and the lock together ensure that concurrent
 * first calls create it once.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import am.ardshin.mobile.modern.ui.activity.Hilt_BaseActivity;

public final class ViewModelHolder implements ComponentManager {

    public final Hilt_BaseActivity activity;

    public volatile ActivityComponent viewModel;
    public final Object lock = new Object();

    public final Hilt_BaseActivity hostActivity;

    public ViewModelHolder(Hilt_BaseActivity componentActivity) {
        activity = componentActivity;
        hostActivity = componentActivity;
    }

    @Override // unnamed.ComponentManager
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the field is set. The second check inside the
        // lock catches a thread that filled the field while this one was waiting.
        if (viewModel == null) {
            synchronized (lock) {
                if (viewModel == null) {
                    Hilt_BaseActivity hiltWrapper_ActivityViewModelStoreOwner = activity;
                    Hilt_BaseActivity componentActivity = hostActivity;
                    ViewModelFactory2 factory = new ViewModelFactory2(componentActivity, 0);
                    ViewModelStore viewModelStore = hiltWrapper_ActivityViewModelStoreOwner.getViewModelStore();
                    CreationExtras creationExtras = hiltWrapper_ActivityViewModelStoreOwner.getDefaultViewModelCreationExtras();
                    viewModel = ((ActivityViewModel) new ViewModelProvider(viewModelStore, factory, creationExtras).get(Reflection.getOrCreateKotlinClass(ActivityViewModel.class))).component;
                }
            }
        }
        return viewModel;
    }
}

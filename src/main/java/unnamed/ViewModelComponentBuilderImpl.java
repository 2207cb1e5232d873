// Injection: builds the view-model component for one view model, around the view model's saved-state handle.
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Collects the saved-state handle for one view model, then creates its ViewModelComponent sharing
 * the app and activity-retained components given at construction.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;
    private final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Remains null until savedStateHandle is called. If that call happens more than once, the last
     * handle wins.
     */
    private SavedStateHandle handle;

    public ViewModelComponentBuilderImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.handle = handle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // If no handle was supplied, the component receives a new, empty SavedStateHandle instead
        // of null.
        return new ViewModelComponent(appComponent, retainedComponent, handle == null ? new SavedStateHandle() : handle);
    }
}

/*
 * Sets up injection for the application: one ApplicationComponentManager, built around a
 * CollectorCounter supplier, owns the generated component, and onCreate triggers a one-time
 * injection step. All accessors route through requireComponentManager, so every caller shares that
 * one manager.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppSingletonComponent;
import unnamed.BaseApplication;
import unnamed.CollectorCounter;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManagerHolder {
    // injects only once
    private boolean injected = false;

    // declares a componentManager
    private final ApplicationComponentManager componentManager = new
            ApplicationComponentManager(new CollectorCounter(this,22));

    public GeneratedComponentManager<Object> componentManager() {
        return requireComponentManager();
    }

    public final ApplicationComponentManager requireComponentManager() {
        return this.componentManager;
    }

    @Override
    // calls the generatedComponent of the application component manager
    public final Object generatedComponent() {
        return requireComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Runs first, so the component is fetched and cast before BaseApplication's onCreate
        // begins.
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        if (!injected) {
            // The flag is set before the component is fetched, so any later call skips the whole
            // block.
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // AppSingletonComponent.
            AppSingletonComponent component = (AppSingletonComponent) generatedComponent();
            App app = (App) this;
            // only checks that the component exists
            component.getClass();
        }
    }
}

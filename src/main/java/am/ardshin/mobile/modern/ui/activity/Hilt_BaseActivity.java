/*
 * Base for injected activities. It keeps one lazily created ActivityComponentManager per activity,
 * guarded by a lock, and exposes its component through generatedComponent. The constructor
 * registers a context listener that runs when the activity gets its context. onCreate takes a
 * ComponentHolder from the activity's ViewModelStore and fills its creation extras, and onDestroy
 * clears them. getDefaultViewModelProviderFactory wraps the framework factory with the view-model
 * component taken from the activity entry point. Subclasses override inject to fill their own
 * fields, each behind its own flag.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import am.ardshin.mobile.modern.util.LocaleHelper;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes a manager written inside the lock fully visible to threads that read it on
     * the unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body at most once per instance. Subclasses keep separate private flags
     * because they override inject.
     */
    private boolean injected = false;

    public Hilt_BaseActivity() {
        // addOnContextAvailableListener runs the listener once the activity has a context, at the
        // start of onCreate. The listener receives this activity, tagged 1.
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    /**
     * Double-checked locking. The first null test skips the lock once the manager exists, and the
     * second one stops two racing threads from both creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from componentManager, under the lock; an override changes which manager every
     * later call sees.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory for the activity's view models, over the framework's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Assumes this is a BaseActivity; the cast throws ClassCastException for any other subclass.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent activityComponent2 = (ActivityComponent) generatedComponent();
            BaseActivity baseActivity = (BaseActivity) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) activityComponent2;
            // getClass only serves to throw NullPointerException here if the generated component
            // is null.
            activityComponentHolder.getClass();

            baseActivity.localeHelper = new LocaleHelper();
            baseActivity.mSecurityTools = activityComponentHolder.securityTools();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate dispatches the context-available listeners, which inject this activity;
        // the activity-retained component lives in Hilt's own view model of this activity.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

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

import am.ardshin.mobile.modern.util.LocaleHelper;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityEntryPoint;
import unnamed.BaseCompatActivity;
import unnamed.CipherHolder;
import unnamed.ComponentHolder;
import unnamed.ComponentViewModel;
import unnamed.ContextListener;
import unnamed.CoroutineScopeFactory;
import unnamed.ModelProviderFactory;
import unnamed.Preconditions2;
import unnamed.Reflection;
import unnamed.ViewModelComponent;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory2;
import unnamed.ViewModelFactoryWrapper;
import unnamed.ViewModelHolder;
import unnamed.ViewModelStorage;

public abstract class Hilt_BaseActivity extends BaseCompatActivity implements GeneratedComponentManagerHolder {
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
    public ModelProviderFactory getDefaultViewModelProviderFactory() {
        // Starts from the framework's default factory and wraps it together with the delegate and
        // component that the view-model component exposes through the activity entry point.
        ModelProviderFactory factory = super.getDefaultViewModelProviderFactory();
        Hilt_BaseActivity hilt_BaseActivity = this;
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) CoroutineScopeFactory.getEntryPoint(ActivityEntryPoint.class, hilt_BaseActivity);
        ViewModelComponent viewModelComponent = ((ActivityComponentHolder) activityEntryPoint).getViewModelComponent();
        // requireNonNull fails immediately if the superclass returned no factory, before the
        // wrapper is built.
        return new ViewModelFactoryWrapper((ViewModelDelegate) viewModelComponent.delegate, Objects.requireNonNull(factory), (ViewModelComponent) viewModelComponent.component);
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
            baseActivity.mSecurityTools = activityComponentHolder.getSecurityTools();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, which dispatches the context-available listeners before the
        // holder is fetched.
        super.onCreate(savedInstanceState);

        ActivityComponentManager activityComponentManager = componentManager();
        ViewModelHolder viewModelHolder = activityComponentManager.viewModelHolder;
        Hilt_BaseActivity componentActivity = viewModelHolder.activity;
        Hilt_BaseActivity hilt_BaseActivity = viewModelHolder.hostActivity;
        ViewModelFactory2 factory = new ViewModelFactory2(hilt_BaseActivity, 0);
        ViewModelStorage viewModelStore = componentActivity.getViewModelStore();
        ViewModelExtras extras = componentActivity.getDefaultViewModelCreationExtras();
        // Fetches or creates the ComponentViewModel in the activity's ViewModelStore. Because that
        // store survives configuration changes, a recreated activity gets the same holder back.
        ComponentHolder componentHolder = ((ComponentViewModel) new CipherHolder(viewModelStore, factory, extras).get(Reflection.getOrCreateKotlinClass(ComponentViewModel.class))).holder;
        activityComponentManager.componentHolder = componentHolder;

        ViewModelExtras creationExtras = (ViewModelExtras) componentHolder.extras;
        // Example: on first create the extras are null and get filled. onDestroy sets them to
        // null, so after a rotation the reused holder gets the new activity's extras here.
        if (creationExtras == null) {
            ViewModelExtras creationExtras1 = activityComponentManager.activity.getDefaultViewModelCreationExtras();
            // Fails with the given message unless the holder was created for an activity.
            Preconditions2.check(componentHolder.fromActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
            componentHolder.extras = creationExtras1;
        }
    }

    @Override
    public void onDestroy() {
        // The holder outlives this activity in the ViewModelStore, so its extras are cleared to
        // avoid keeping this instance's extras.
        super.onDestroy();
        ComponentHolder componentHolder = componentManager().componentHolder;
        // The holder is null if onCreate never got as far as assigning it.
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }
}

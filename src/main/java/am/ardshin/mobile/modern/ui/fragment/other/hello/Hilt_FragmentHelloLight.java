/*
 * Injection base for FragmentHelloLight. It lazily creates a Hilt FragmentComponentManager, wraps
 * the fragment's context so that context lookups and inflaters see the component, and fills
 * xMessage from the activity-level provider when the fragment attaches. Both onAttach overloads
 * call ensureComponentContext before inject, so the wrapper exists before the component is used.
 * The injected flag makes inject run once per instance, so a repeated attach does not replace the
 * fields.
 */
package am.ardshin.mobile.modern.ui.fragment.other.hello;

import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.HelloLightComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentHelloLight extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Guards inject, so repeated onAttach calls keep the values from the first injection.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix = false;

    public Hilt_FragmentHelloLight(int contentLayoutId) {
        // The layout is fixed here; the argument is not used
        super(R.layout.fragment_hello_light);
    }

    /**
     * Double-checked locking: the unlocked read keeps the common path free of locks, and the
     * second check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while the fragment is detached, unless disableGetContextFix was set when
        // the wrapper was built; in that case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory produced by Fragment, so view models requested from this
        // fragment go through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts tie this base to FragmentHelloLight and its component type; any other
            // subclass fails here.
            HelloLightComponent helloLightComponent = (HelloLightComponent) generatedComponent();
            FragmentHelloLight fragmentHelloLight = (FragmentHelloLight) this;
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) helloLightComponent).activityComponentHolder;
            fragmentHelloLight.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, when no wrapper exists yet, or when the new activity is the
        // one the existing wrapper resolves to. Any other activity fails the precondition with the
        // message below.
        boolean correctContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(correctContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both fields are set together from the attached context, so disableGetContextFix only
            // matters once a wrapper exists.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone bound to a FragmentContextWrapper around this fragment,
        // rather than through the plain inflater from the superclass.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Leaves the content layout unset, unlike the int constructor, which always passes the fixed
     * layout.
     */
    public Hilt_FragmentHelloLight() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload repeats the ensure-then-inject order but skips the activity check that the
        // Activity overload makes.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}

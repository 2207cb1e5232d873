/*
 * Gives the filter class, built on BaseFragment, its component wiring. A
 * FragmentComponentManager is built lazily under a lock. The host context is wrapped once and
 * served by getContext and the cloned inflater. Each onAttach overload calls super, then
 * initComponentContext, then inject, so injection always sees an initialised context. The
 * view-model factory comes from DefaultViewModelFactories.
 */
package am.ardshin.mobile.modern.ui.activity;

import unnamed.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FilterComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FilterActivity extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Computed once, together with the wrapper, in initComponentContext.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // The given layout id is ignored; this screen always uses its own layout.
    public Hilt_FilterActivity(int contentLayoutId) {
        super(R.layout.activity_filter);
    }

    public Hilt_FilterActivity() {
    }

    /**
     * The first null test avoids locking after creation, and the second stops racing threads from
     * creating two managers.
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

    /**
     * Runs only while componentContext is null, so the wrapper and the flag are fixed from the
     * first host context seen.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null. After a flag of true has been computed, it returns the
        // cached wrapper even when the host context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Injected view models come through this factory, which wraps the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * One-time injection: xMessage from the singleton component's provider, and a new XMap created
     * directly.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FilterComponent filterComponent = (FilterComponent) generatedComponent();
            FilterActivity filterActivity = (FilterActivity) this;
            GeneratedComponentHolder generatedComponentHolder = (GeneratedComponentHolder) filterComponent;
            filterActivity.xMessage = (XMessage) generatedComponentHolder.activityComponentHolder.xMessageProvider.get();
            filterActivity.xMap = new XMap();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet. A second attach whose context maps
        // to another activity fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a FragmentContextWrapper, so inflated views resolve this
        // object's component.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check that the Activity overload performs.
        initComponentContext();
        inject();
    }
}

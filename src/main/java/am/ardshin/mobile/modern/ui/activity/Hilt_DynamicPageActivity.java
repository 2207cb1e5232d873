/*
 * Gives the dynamic page class, built on BaseFragment, its component wiring. A
 * FragmentComponentManager is created lazily under a lock. The host context is wrapped once in a
 * FragmentContextWrapper, and getContext and the layout inflater hand out that wrapper. Both
 * onAttach overloads call super, then initComponentContext, then inject, so the context exists
 * before fields are filled. The view-model factory comes from DefaultViewModelFactories.
 */
package am.ardshin.mobile.modern.ui.activity;

import unnamed.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.DynamicPageComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DynamicPageActivity extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once on the first attach and reused afterwards. The Activity overload of onAttach
     * compares it to the new activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initComponentContext computes it from the host context.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // The given layout id is ignored; this screen always uses its own layout.
    public Hilt_DynamicPageActivity(int contentLayoutId) {
        super(R.layout.activity_dynamic_page);
    }

    public Hilt_DynamicPageActivity() {
    }

    /**
     * Lazy double-checked creation; the volatile field makes the result visible without taking the
     * lock.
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
     * Runs only while componentContext is null. The wrapper and the flag are both derived from
     * super.getContext at that moment, so later calls change neither.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, when the host context is null and the flag is still false.
        // Once the flag is true, the cached wrapper is returned even if the host context is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models here get injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded to run once. It pulls xMessage from the singleton component's provider and creates a
     * new LocaleHelper.
     */
    public void inject() {
        if (!this.injected) {
            injected = true;
            DynamicPageComponent dynamicPageComponent = (DynamicPageComponent) generatedComponent();
            DynamicPageActivity dynamicPageActivity = (DynamicPageActivity) this;
            GeneratedComponentHolder generatedComponentHolder = (GeneratedComponentHolder) dynamicPageComponent;
            dynamicPageActivity.xMessage = (XMessage) generatedComponentHolder.activityComponentHolder.xMessageProvider.get();
            dynamicPageActivity.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On first attach componentContext is null, so the check passes. A later attach whose
        // context resolves to a different activity fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // inject is idempotent, so repeated attaches do not reassign fields.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so that views inflated through it see
        // this object's component.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check whether a previous context
        // belonged to another activity.
        initComponentContext();
        inject();
    }
}

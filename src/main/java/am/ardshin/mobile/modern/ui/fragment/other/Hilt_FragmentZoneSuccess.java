/*
 * Supplies dependency-injection plumbing for FragmentZoneSuccess: a lazily built
 * FragmentComponentManager, a FragmentContextWrapper that stands in for the fragment's context,
 * and a one-time inject step. Attaching creates the wrapper and runs inject. After that,
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * reach the fragment's component. componentContext and injected are set once per instance.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.R;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppFragmentComponent;
import unnamed.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentZoneSuccess extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile lets the unlocked null check in componentManager see a manager fully published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_FragmentZoneSuccess() {
    }

    public Hilt_FragmentZoneSuccess(int i1) {
        super(R.layout.fragment_zone_success);
    }

    /**
     * The lock is taken only while the manager is null, and the second check inside it stops two
     * racing threads from each creating one.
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
     * Only the first call builds the wrapper and reads the fix flag; later calls keep both.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null, so unless the fix is disabled this returns
        // null rather than a wrapper around no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag lets both onAttach overloads call this repeatedly; getClass throws if the resolved
     * component is null.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // No members to inject; the component is only resolved and checked.
        AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
        FragmentZoneSuccess fragmentZoneSuccess = (FragmentZoneSuccess) this;
        component.getClass();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity, otherwise this check
        // fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a new wrapper gives every view this fragment inflates a
        // context that reaches its component.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

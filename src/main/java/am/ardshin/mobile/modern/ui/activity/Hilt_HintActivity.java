/*
 * Gives the hint class, built on BaseFragment, its component wiring. A lazily built
 * FragmentComponentManager supplies the component. The host context is wrapped once and served
 * through getContext and the inflater. Each onAttach overload calls super, then
 * initComponentContext, then inject. Here inject assigns no fields.
 */
package am.ardshin.mobile.modern.ui.activity;

import unnamed.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import am.ardshin.mobile.modern.R;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.HintComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HintActivity extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Remains false until initComponentContext derives it from the host context.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // The given layout id is ignored; this screen always uses its own layout.
    public Hilt_HintActivity(int contentLayoutId) {
        super(R.layout.fragment_hint);
    }

    public Hilt_HintActivity() {
    }

    /**
     * Double-checked locking creates the manager once, even with concurrent first calls.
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
     * Only the first call does work; later calls keep the first wrapper and flag.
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
        // Returns null while unattached and the flag is false. Otherwise it makes sure the wrapper
        // exists and returns it.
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
     * Runs once. It only fetches the component and fails if it is null; no field of the subclass
     * is assigned.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            HintComponent hintComponent = (HintComponent) generatedComponent();
            HintActivity hintActivity = (HintActivity) this;
            hintComponent.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach. A re-attach to a different activity fails with the message
        // shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a FragmentContextWrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check happens on this overload; inject stays a no-op after its first
        // run.
        initComponentContext();
        inject();
    }
}

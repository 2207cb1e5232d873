/*
 * Base for the DAHK fragment that owns its component manager instead of inheriting one. The
 * manager is created lazily and thread-safely on the first generatedComponent call. onAttach
 * builds a fragment-scoped context wrapper and then runs inject, which only resolves and checks
 * the component because no fields are filled. getContext, the layout inflater and the default
 * view-model factory are all routed through this fragment so that they see the wrapper or the
 * component. The wrapper and the flags live for the whole instance and are never reset.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.R;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.DAHKComponent;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentDAHK extends BaseFragment implements GeneratedComponentManagerHolder
{

    /**
     * volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a second onAttach does not redo the lookup.
     */
    private boolean componentContextInjected = false;

    // The layout is fixed; the argument is not used.
    public Hilt_FragmentDAHK(int contentLayoutId)
    {
        super(R.layout.dialog_dahk);
    }

    public Hilt_FragmentDAHK()
    {
    }

    @Override
    public final Object generatedComponent()
    {
        // The first call creates the manager as a side effect.
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The outer null test avoids the lock once the manager is set. The inner test stops
            // two racing threads from both creating one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext()
    {
        if (super.getContext() == null && !disableGetContextFix)
        {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models created by default go through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Taken once from the host context present when the wrapper is first built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject()
    {
        if (componentContextInjected)
        {
            return;
        }
        componentContextInjected = true;
        // The casts check that the component and this instance have the expected types. A mismatch
        // throws ClassCastException.
        DAHKComponent componentContext = ((DAHKComponent) generatedComponent());
        FragmentDAHK injectable = ((FragmentDAHK) this);
        // FragmentDAHK has no fields to inject
        componentContext.getClass();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes only when there is no wrapper yet, or when the existing wrapper belongs to this
        // same activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated for this fragment see the fragment wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}

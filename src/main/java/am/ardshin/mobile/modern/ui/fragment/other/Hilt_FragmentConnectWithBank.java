/*
 * Base for the connect-with-bank fragment. It builds one fragment-scoped context wrapper on attach
 * and then fills the subclass's fields from the generated component. Both onAttach overloads
 * create the wrapper first and inject second. getContext and the layout inflater then hand out
 * that wrapper instead of the host context. The wrapper and both flags are set once per instance
 * and never cleared, so an instance is tied to the first activity it attaches to.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import unnamed.ConnectWithBankComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.MobileServiceRepository;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentConnectWithBank extends FragmentBase
{
    /**
     * Becomes true on the first inject call, so every later onAttach skips injection.
     */
    private boolean componentContextInjected;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    @Override
    public Context getContext()
    {
        // Returns null only when the host context is gone and the flag is false. If the flag was
        // set true when the wrapper was built, the old wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix)
        {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Read from the same host context at the moment the wrapper is created, and never
            // re-read.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject()
    {
        if (componentContextInjected)
        {
            return;
        }
        // Set before the lookups, so if one of them throws, the flag stays true and later calls do
        // not retry.
        componentContextInjected = true;
        ConnectWithBankComponent componentContext = ((ConnectWithBankComponent) generatedComponent());
        FragmentConnectWithBank injectable = ((FragmentConnectWithBank) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        // xMessage is taken from the activity-level provider, while xMap, xLocaleHelper and
        // mMobileServiceRepo are new instances per fragment.
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
        injectable.mMobileServiceRepo = new MobileServiceRepository();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the fragment wrapper as their context, not the
        // host's.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected Hilt_FragmentConnectWithBank()
    {
        super(0, false);
    }
}

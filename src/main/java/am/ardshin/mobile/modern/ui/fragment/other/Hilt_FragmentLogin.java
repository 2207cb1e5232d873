/*
 * Base for the login fragment. On attach it creates a fragment-scoped context wrapper once and
 * then injects the subclass's fields a single time. Both onAttach overloads run initialization
 * before inject. The wrapper's null check and the injected flag make repeated attaches do no extra
 * work. getContext and the inflater return the wrapper, and the instance is tied to the first
 * activity it attaches to.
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.LoginComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentLogin extends FragmentBase
{
    /**
     * Guards inject so fields are assigned at most once per instance.
     */
    private boolean componentContextInjected;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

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

    public final void initializeComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Taken once from the host context at the time the wrapper is built.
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
        // Set first, so if a lookup below throws, later calls return at once without retrying.
        componentContextInjected = true;
        LoginComponent componentContext = ((LoginComponent) generatedComponent());
        FragmentLogin injectable = ((FragmentLogin) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        // xMessage, mPreferenceManager and mBiometricHelper all come from the activity holder.
        // xMap and xLocaleHelper are created per fragment.
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
        injectable.mPreferenceManager = activityComponentHolder.preferenceManager();
        injectable.mBiometricHelper = activityComponentHolder.biometricHelper();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes for a first attach, or when the existing wrapper resolves to this same activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Child views inflated through the clone receive the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected Hilt_FragmentLogin()
    {
        super(0, false);
    }

    protected Hilt_FragmentLogin(int contentLayoutId)
    {
        super(contentLayoutId, false);
    }
}

/*
 * Base for the dashboard fragment. On attach it creates a fragment-scoped context wrapper once and
 * then injects the subclass's fields a single time. Both onAttach overloads follow the same order,
 * wrapper first and then inject. Repeat calls are harmless because of the null check and the
 * injected flag. getContext and the inflater expose the wrapper in place of the host context, and
 * the instance stays bound to the first activity it attaches to.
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
import unnamed.DashboardComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentDashboard extends FragmentBase
{
    /**
     * True after the first inject, so later attaches do not reassign fields.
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
            // Computed once, from the host context available when the wrapper is made.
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
        // Set ahead of the lookups, so an exception below leaves injection marked as done and it
        // is not retried.
        componentContextInjected = true;
        DashboardComponent componentContext = ((DashboardComponent) generatedComponent());
        FragmentDashboard injectable = ((FragmentDashboard) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        // xMessage and mPreferenceManager come from the activity-level holder. xMap and the two
        // LocaleHelper fields are fresh objects, and xLocaleHelper and xLocale receive separate
        // instances.
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
        injectable.mPreferenceManager = activityComponentHolder.preferenceManager();
        injectable.xLocale = new LocaleHelper();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds when there is no wrapper yet, or when the existing one resolves to this same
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
        // Inflation through the clone gives child views the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected Hilt_FragmentDashboard()
    {
        super(0, false);
    }
}

/*
 * Base for the report fragment. It builds on FragmentService and fixes the fragment_get_report
 * layout in its constructor. On attach it creates a fragment-scoped context wrapper once and then
 * injects the subclass's fields a single time. getContext and the inflater hand back that wrapper,
 * so code in the fragment sees the component context rather than the bare host. The wrapper and
 * the flags are never reset, which ties the instance to its first activity.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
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
import unnamed.GetReportComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentGetReport extends   FragmentService
{

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;

    /**
     * Flips to true on the first inject and short-circuits every later call.
     */
    private boolean componentContextInjected = false;

    public Hilt_FragmentGetReport()
    {
        super(R.layout.fragment_get_report);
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

    public final void initializeComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Captured once from the host context at wrapper creation.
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
        // Marked before the lookups, so a throw below still counts as injected and is not retried.
        componentContextInjected = true;
        GetReportComponent componentContext = ((GetReportComponent) generatedComponent());
        FragmentGetReport injectable = ((FragmentGetReport) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        // xMessage and mPreferenceManager are fetched from the activity holder, while xMap and
        // xLocaleHelper are new per fragment.
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
        injectable.mPreferenceManager = activityComponentHolder.preferenceManager();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Accepts a first attach, or a repeat attach whose existing wrapper maps to the same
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
        // Layouts inflated through this clone use the fragment wrapper as their context.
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

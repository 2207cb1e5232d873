/*
 * Base for the map-zone fragment. Its constructor fixes the fragment_map_zone layout. On attach it
 * creates a fragment-scoped context wrapper once and then injects the subclass's fields a single
 * time. getContext and the inflater return that wrapper rather than the host context. The wrapper
 * and flags are never reset, which ties the instance to its first activity.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.R;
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
import unnamed.MapZoneComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentMapZone extends FragmentBase
{

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;

    /**
     * Flips to true on the first inject, so repeat attaches skip injection.
     */
    private boolean componentContextInjected = false;

    public Hilt_FragmentMapZone()
    {
        super(R.layout.fragment_map_zone, false);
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
            // Captured once from the host context when the wrapper is built.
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
        // Set before the lookups, so a throw below is not retried on later attaches.
        componentContextInjected = true;
        MapZoneComponent componentContext = ((MapZoneComponent) generatedComponent());
        FragmentMapZone injectable = ((FragmentMapZone) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        // Only xMessage comes from the activity holder. xMap and xLocaleHelper are new instances
        // per fragment.
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Accepts a first attach, or a repeat whose existing wrapper belongs to the same activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the fragment wrapper as their context.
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

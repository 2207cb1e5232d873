/*
 * Base for the map fragment. On attach it creates a fragment-scoped context wrapper once and
 * injects the subclass's fields a single time. Both onAttach overloads go wrapper first and inject
 * second, and the guards make repeats no-ops. getContext and the layout inflater hand out the
 * wrapper instead of the host context. The instance stays bound to the activity of its first
 * attach.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.Message;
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
import unnamed.MapComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentMap extends FragmentBase
{
    /**
     * True after the first inject, so later attaches leave the fields untouched.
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
            // Evaluated once, from the host context at wrapper creation.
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
        // Marked before the lookups, so an exception below means injection is not attempted again.
        componentContextInjected = true;
        MapComponent componentContext = ((MapComponent) generatedComponent());
        FragmentMap injectable = ((FragmentMap) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
        // Both xMessage and mMessage are filled by separate get calls on the same
        // xMessageProvider, with mMessage cast to Message.
        injectable.mMessage = (Message) activityComponentHolder.xMessageProvider.get();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds when there is no wrapper yet, or when the existing wrapper maps to this same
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
        // The clone makes inflated views use the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected Hilt_FragmentMap()
    {
        super(0, false);
    }
}

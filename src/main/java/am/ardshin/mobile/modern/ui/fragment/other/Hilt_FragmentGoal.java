/*
 * Base for the goal fragment. On attach it creates a fragment-scoped context wrapper once and
 * injects the subclass's fields a single time. Both onAttach overloads run the same
 * wrapper-then-inject order, and the guards make repeats harmless. getContext and the layout
 * inflater return the wrapper instead of the host context. An instance stays bound to the activity
 * of its first attach.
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
import unnamed.GoalComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentGoal extends FragmentBase
{
    /**
     * True from the first inject onward, so later attaches skip the field assignments.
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
            // Evaluated once, against the host context present when the wrapper is made.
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
        // Set before resolving the component, so a failure below is not retried on later attaches.
        componentContextInjected = true;
        GoalComponent componentContext = ((GoalComponent) generatedComponent());
        FragmentGoal injectable = ((FragmentGoal) this);

        ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) componentContext).activityComponentHolder;
        injectable.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        injectable.xMap = new XMap();
        injectable.xLocaleHelper = new LocaleHelper();
        // Unlike the other fields, mGoalImageTool is read from the component holder itself rather
        // than from its activityComponentHolder.
        injectable.mGoalImageTool = ((GeneratedComponentHolder) componentContext).goalImageTool();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Satisfied when no wrapper exists yet, or when the existing wrapper resolves to this same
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
        // The cloned inflater gives child views the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected Hilt_FragmentGoal()
    {
        super(0, false);
    }

    protected Hilt_FragmentGoal(int contentLayoutId)
    {
        super(contentLayoutId, false);
    }
}

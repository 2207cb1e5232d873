/*
 * Prepares the rate fragment by giving it a wrapped context and its injected helpers. Attaching
 * first creates one FragmentContextWrapper and records a flag from the host context. inject() then
 * runs once, setting xMessage from the singleton provider and creating XMap and LocaleHelper.
 * getContext() and onGetLayoutInflater() expose contexts built around this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other.rate;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import unnamed.RateComponent;

public abstract class Hilt_FragmentRate extends FragmentBase {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards inject(), since both onAttach overloads call it.
     */
    private boolean injected;

    protected Hilt_FragmentRate() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // Null is returned only while no base context exists and the flag is false; once the flag
        // is true, the stored wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only while the field is null, so the wrapper and the flag always come from the
            // same first base context.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            RateComponent component = (RateComponent) generatedComponent();
            // The cast fails with ClassCastException unless the concrete class is FragmentRate.
            FragmentRate fragmentRate = (FragmentRate) this;
            fragmentRate.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
            fragmentRate.xMap = new XMap();
            fragmentRate.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Checks that a repeat attach targets the activity found from the existing wrapper; a
        // first attach always passes because the wrapper is still null.
        Preconditions.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the base inflater in a new FragmentContextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}

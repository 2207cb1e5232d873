/*
 * Provides the rate calculator fragment with a wrapped context and its injected helpers. Whichever
 * onAttach overload runs first creates the wrapper, and inject() then sets xMessage from the
 * singleton provider plus fresh XMap and LocaleHelper instances. Later getContext() calls return
 * that same wrapper, while onGetLayoutInflater() builds a new wrapped inflater each time.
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
import unnamed.RateCalculatorComponent;

public abstract class Hilt_FragmentRateCalculator extends FragmentBase {
    /**
     * Lives from the first attach onward; nothing here resets it on detach.
     */
    private ContextWrapper componentContext;
    /**
     * Lets getContext() return the stored wrapper even when the base context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentRateCalculator() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // Example: before attach, both the base context and the flag are unset, so this returns
        // null rather than creating a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Only the first call assigns fields; a second attach leaves the injected objects
        // unchanged.
        if (!injected) {
            injected = true;
            RateCalculatorComponent component = (RateCalculatorComponent) generatedComponent();
            FragmentRateCalculator fragmentRateCalculator = (FragmentRateCalculator) this;
            // Goes through GeneratedComponentHolder to reach the singleton provider, so the component
            // must be that class.
            fragmentRateCalculator.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
            fragmentRateCalculator.xMap = new XMap();
            fragmentRateCalculator.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Stops the same instance from being reused with a different activity once a wrapper
        // exists.
        Preconditions.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Runs before inject() so the wrapper exists while the fields are filled.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}

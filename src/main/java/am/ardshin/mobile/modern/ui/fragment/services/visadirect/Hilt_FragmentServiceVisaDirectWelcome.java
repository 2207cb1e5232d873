/*
 * Gives FragmentServiceVisaDirectWelcome its helpers and a wrapped context, and unlike the
 * service-fragment variants it extends FragmentBase rather than FragmentService. Each onAttach
 * overload wraps the host context in a FragmentContextWrapper, then injects xMessage, xMap and
 * xLocaleHelper once; no preference manager is set here. getContext returns that wrapper
 * afterwards, and onGetLayoutInflater clones the inflater around a new wrapper so inflated views
 * use the wrapped context too.
 */
package am.ardshin.mobile.modern.ui.fragment.services.visadirect;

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

import unnamed.FragmentContextWrapper;
import unnamed.FragmentServiceVisaDirectWelcomeComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceVisaDirectWelcome extends FragmentBase {
    /**
     * Null until first needed; onAttach(Activity) later uses it to confirm the fragment stays with
     * the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Starts false by Java default, so a null host context makes getContext return null unless the
     * helper says otherwise.
     */
    private boolean disableGetContextFix;
    /**
     * Also false by default; the first inject call sets it and later calls do nothing.
     */
    private boolean injected;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the existing wrapper belongs to a different activity than the one now
        // attaching; a first attach always passes.
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // Building the wrapper before inject means it already exists when the component is looked
        // up.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone keeps the host inflater's settings but swaps in a wrapper built from it and
        // this fragment.
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context and the fix active, this mirrors a detached fragment by returning
        // null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Computed from the host context once, when the wrapper is made, and not refreshed
            // afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentServiceVisaDirectWelcomeComponent generatedComponent = (FragmentServiceVisaDirectWelcomeComponent) generatedComponent();
            GeneratedComponentHolder generatedComponentHolder = (GeneratedComponentHolder) generatedComponent;
            FragmentServiceVisaDirectWelcome fragmentServiceVisaDirectWelcome =
                    (FragmentServiceVisaDirectWelcome) this;
            // Only XMessage comes from the holder here; the welcome screen gets no preference
            // manager, unlike the other service fragments.
            fragmentServiceVisaDirectWelcome.xMessage =
                    (XMessage) generatedComponentHolder.activityComponentHolder.xMessageProvider.get();
            fragmentServiceVisaDirectWelcome.xMap = new XMap();
            fragmentServiceVisaDirectWelcome.xLocaleHelper = new LocaleHelper();
        }
    }

    /**
     * Passes 0 and false to FragmentBase, unlike the service variants, which give FragmentService
     * a fixed integer.
     */
    protected Hilt_FragmentServiceVisaDirectWelcome() {
        super(0, false);
    }
}

/*
 * Sets up injection for the communal payment fragment. On attach it creates a
 * FragmentContextWrapper around the host context, rejects a re-attach to a different activity, and
 * then assigns the subclass's message, map, locale helper and preference manager once. getContext
 * and the layout inflater both expose wrappers bound to this fragment, so anything created through
 * them sees the fragment rather than the bare host.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal;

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
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ServiceCommunalPaymentComponent;

public abstract class Hilt_FragmentServiceCommunalPayment extends FragmentService {
    /**
     * Null before the first attach. The first ensureComponentContext call fills it and nothing
     * clears it afterward.
     */
    private ContextWrapper componentContext;
    /**
     * Captured alongside the wrapper from the same host context. It decides whether getContext may
     * still return the wrapper after detach.
     */
    private boolean disableGetContextFix;
    /**
     * Starts false and flips to true on the first inject call; the flag is never reset.
     */
    private boolean injected;

    public Hilt_FragmentServiceCommunalPayment() {
        super(R.layout.fragment_service_communal_payment);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    // Lazily wraps the host context so the fragment component can be resolved from it.
    private void ensureComponentContext() {
        // Only the first call builds anything, so repeated attaches keep the original wrapper and
        // flag.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, the method returns null. A true flag implies
        // the wrapper already exists, so the method returns it unchanged.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Marked before the component lookup, so the call from the other onAttach overload
            // returns immediately.
            this.injected = true;
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) ((ServiceCommunalPaymentComponent) generatedComponent())).activityComponentHolder;
            FragmentServiceCommunalPayment fragmentServiceCommunalPayment = (FragmentServiceCommunalPayment) this;
            fragmentServiceCommunalPayment.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            fragmentServiceCommunalPayment.xMap = new XMap();
            fragmentServiceCommunalPayment.xLocaleHelper = new LocaleHelper();
            // Both xMessage and mPreferenceManager are taken from the activity holder, while the
            // map and locale helper are fresh objects for this fragment.
            fragmentServiceCommunalPayment.mPreferenceManager = activityComponentHolder.preferenceManager();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass attaches first so super.getContext() points at this activity before the
        // wrapper is built.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check is skipped on first attach because no wrapper exists yet. On a later attach,
        // the wrapper's activity must equal the argument.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The FragmentContextWrapper here is built from the inflater itself, and a new one is made
        // on each call.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The order matters: the wrapper exists before inject runs. No activity comparison is done
        // on this path.
        ensureComponentContext();
        inject();
    }
}

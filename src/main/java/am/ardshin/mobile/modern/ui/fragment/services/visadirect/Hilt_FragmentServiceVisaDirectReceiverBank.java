/*
 * Prepares FragmentServiceVisaDirectReceiverBank, which must subclass this type since inject casts
 * this to it. Attaching, through either overload, builds a FragmentContextWrapper over the host
 * context and then runs a one-time injection of xMessage, xMap, xLocaleHelper and
 * mPreferenceManager. Afterwards getContext answers with the wrapper, and onGetLayoutInflater
 * clones the host inflater around a fresh wrapper, so inflated views get the same wrapped setup.
 */
package am.ardshin.mobile.modern.ui.fragment.services.visadirect;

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

import unnamed.FragmentContextWrapper;
import unnamed.ActivityComponentHolder;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentServiceVisaDirectReceiverBankComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceVisaDirectReceiverBank extends FragmentService {
    /**
     * Built on first need and never replaced; it also serves as the record of which activity this
     * fragment first attached to.
     */
    private ContextWrapper componentContext;
    /**
     * Only matters when super.getContext is null: it then lets the wrapper still be returned.
     */
    private boolean disableGetContextFix = false;
    /**
     * Makes inject idempotent across both onAttach paths and any direct call.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceVisaDirectReceiverBank() {
        super(R.layout.fragment_service_visa_direct_receiver_bank);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment attached earlier may attach again only to the same activity; a wrapper
        // resolving to another activity fails this check.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs before inject so the wrapper is in place when injection happens.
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
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentServiceVisaDirectReceiverBankComponent component = (FragmentServiceVisaDirectReceiverBankComponent) generatedComponent();
            FragmentServiceVisaDirectReceiverBank bank = (FragmentServiceVisaDirectReceiverBank) this;
            ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
            // The activity-scoped holder supplies XMessage and the preference manager; the other
            // two helpers are plain new objects.
            bank.xMessage = (XMessage) holder.xMessageProvider.get();
            bank.xMap = new XMap();
            bank.xLocaleHelper = new LocaleHelper();
            bank.mPreferenceManager = holder.preferenceManager();
        }
    }

    @Override
    public Context getContext() {
        // If the fragment has no host context and the fix is on, callers get null as from a plain
        // fragment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Fixed at wrapper creation from the host context; later calls find the wrapper
            // present and leave it as is.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Gives FragmentServiceUpiTransferInfo its injected helpers and a wrapped context, which is why
 * inject can cast this to that subclass. On attach it builds a FragmentContextWrapper over the
 * host context, then sets xMessage, xMap, xLocaleHelper and mPreferenceManager a single time. From
 * then on, getContext returns that wrapper and onGetLayoutInflater clones the inflater around a
 * new wrapper, so views and callers never get the bare host context.
 */
package am.ardshin.mobile.modern.ui.fragment.services.upi;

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
import unnamed.FragmentServiceUpiTransferInfoComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceUpiTransferInfo extends FragmentService {
    /**
     * Stays null until the first ensureComponentContext call; after that it is reused rather than
     * rebuilt.
     */
    private ContextWrapper componentContext;
    /**
     * Decides whether getContext may return the wrapper even when the host context is null.
     */
    private boolean disableGetContextFix = false;
    /**
     * Set before the fields are assigned, so a later onAttach call skips injection entirely.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceUpiTransferInfo() {
        super(R.layout.fragment_service_upi_transfer_info);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching with a wrapper that belongs to another activity fails here; a first attach
        // always passes because the wrapper is still null.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before inject, so it already exists when the component is fetched.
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
            FragmentServiceUpiTransferInfoComponent component = (FragmentServiceUpiTransferInfoComponent) generatedComponent();
            FragmentServiceUpiTransferInfo info = (FragmentServiceUpiTransferInfo) this;
            ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
            // Only the XMessage instance and the preference manager come from the holder; XMap and
            // LocaleHelper are built fresh here.
            info.xMessage = (XMessage) holder.xMessageProvider.get();
            info.xMap = new XMap();
            info.xLocaleHelper = new LocaleHelper();
            info.mPreferenceManager = holder.preferenceManager();
        }
    }

    @Override
    public Context getContext() {
        // Null host plus an enabled fix yields null rather than a wrapper around a missing
        // context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

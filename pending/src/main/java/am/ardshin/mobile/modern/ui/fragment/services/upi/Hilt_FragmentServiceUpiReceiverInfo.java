/*
 * Wires dependencies and context wrapping into FragmentServiceUpiReceiverInfo, which must extend
 * this class because inject casts this to that type. Both onAttach overloads first create a
 * FragmentContextWrapper around the host context, then call inject, which fills xMessage, xMap,
 * xLocaleHelper and mPreferenceManager once. After that, getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one, so fragment code and inflated views see the
 * wrapper.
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
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentServiceUpiReceiverInfoComponent;

public abstract class Hilt_FragmentServiceUpiReceiverInfo extends FragmentService {
    /**
     * Created lazily by ensureComponentContext and kept for the fragment's life;
     * onAttach(Activity) checks any existing one against a new activity.
     */
    private ContextWrapper componentContext;
    /**
     * Consulted only when the host context is null: when true, getContext returns the wrapper
     * instead of null.
     */
    private boolean disableGetContextFix = false;
    /**
     * Lets inject run its assignments at most once, though both onAttach overloads call it.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceUpiReceiverInfo() {
        super(R.layout.fragment_service_upi_receiver_info);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach passes only if it is to the same activity the existing wrapper
        // resolves to; a different activity fails the check.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            FragmentServiceUpiReceiverInfoComponent component = (FragmentServiceUpiReceiverInfoComponent) generatedComponent();
            FragmentServiceUpiReceiverInfo info = (FragmentServiceUpiReceiverInfo) this;
            ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
            // XMessage comes from the activity-level holder's provider, while XMap and
            // LocaleHelper are new instances for each fragment.
            info.xMessage = (XMessage) holder.xMessageProvider.get();
            info.xMap = new XMap();
            info.xLocaleHelper = new LocaleHelper();
            info.mPreferenceManager = holder.preferenceManager();
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, and with the fix not disabled, this reports null as a detached
        // fragment would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Taken once from the host context when the wrapper is built; it is not recomputed
            // later.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

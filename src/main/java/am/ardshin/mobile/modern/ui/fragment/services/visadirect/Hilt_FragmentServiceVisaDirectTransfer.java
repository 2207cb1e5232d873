/*
 * Supplies FragmentServiceVisaDirectTransfer with injected helpers and a wrapped context; inject's
 * cast ties this class to that one subclass. When attached, it builds a FragmentContextWrapper
 * over the host context before running a once-only injection of xMessage, xMap, xLocaleHelper and
 * mPreferenceManager. getContext then returns the wrapper, and onGetLayoutInflater clones the host
 * inflater around a new wrapper, so inflated views share that context.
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
import unnamed.FragmentServiceVisaDirectTransferComponent;
import unnamed.ActivityComponentHolder;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceVisaDirectTransfer extends FragmentService {
    /**
     * Lazily built wrapper; once set it is reused and is checked against the activity on
     * re-attach.
     */
    private ContextWrapper componentContext;
    /**
     * Lets getContext return the wrapper when the host context is missing; otherwise null is
     * returned in that case.
     */
    private boolean disableGetContextFix = false;
    /**
     * Prevents a second round of injection when onAttach runs again.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceVisaDirectTransfer() {
        super(R.layout.fragment_service_visa_direct_transfer);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach always passes; a later one passes only if the stored wrapper resolves
        // to this same activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper creation comes first so it is ready before inject runs.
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
            FragmentServiceVisaDirectTransferComponent component = (FragmentServiceVisaDirectTransferComponent) generatedComponent();
            FragmentServiceVisaDirectTransfer transfer = (FragmentServiceVisaDirectTransfer) this;
            ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
            // The holder provides XMessage and the preference manager; XMap and LocaleHelper are
            // freshly constructed.
            transfer.xMessage = (XMessage) holder.xMessageProvider.get();
            transfer.xMap = new XMap();
            transfer.xLocaleHelper = new LocaleHelper();
            transfer.mPreferenceManager = holder.preferenceManager();
        }
    }

    @Override
    public Context getContext() {
        // No host context and the fix not disabled: callers receive null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Read from the host context only when the wrapper is first created.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

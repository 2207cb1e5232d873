/*
 * Hands FragmentServiceVisaDirectReceiverInfo its helpers and a wrapped context; inject's cast
 * means only that subclass may extend it. Either onAttach overload wraps the host context in a
 * FragmentContextWrapper first, then injects xMessage, xMap, xLocaleHelper and mPreferenceManager
 * a single time. getContext afterwards returns the wrapper, and onGetLayoutInflater clones the
 * inflater with a new wrapper so views inflated for this fragment see the wrapped context.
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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentServiceVisaDirectReceiverInfoComponent;

public abstract class Hilt_FragmentServiceVisaDirectReceiverInfo extends FragmentService {
    /**
     * Null until ensureComponentContext first runs; then shared by getContext and the activity
     * check in onAttach.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even while the host context is null.
     */
    private boolean disableGetContextFix = false;
    /**
     * Flipped on first injection; every later inject call returns without doing anything.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceVisaDirectReceiverInfo() {
        super(R.layout.fragment_service_visa_direct_receiver_info);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passing requires either no wrapper yet or a wrapper whose activity is exactly the one
        // now attaching.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection follows wrapper creation, so the wrapper exists by the time inject fetches the
        // component.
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
            FragmentServiceVisaDirectReceiverInfoComponent component = (FragmentServiceVisaDirectReceiverInfoComponent) generatedComponent();
            FragmentServiceVisaDirectReceiverInfo info = (FragmentServiceVisaDirectReceiverInfo) this;
            ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
            // XMessage and the preference manager are shared from the holder, whereas XMap and
            // LocaleHelper are created anew for this fragment.
            info.xMessage = (XMessage) holder.xMessageProvider.get();
            info.xMap = new XMap();
            info.xLocaleHelper = new LocaleHelper();
            info.mPreferenceManager = holder.preferenceManager();
        }
    }

    @Override
    public Context getContext() {
        // Host context null with the fix active means this returns null, not a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Evaluated once per wrapper, from the host context at that moment.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

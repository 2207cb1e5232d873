/*
 * Wires Hilt dependencies into FragmentInternationalTransferReceiverInfo and passes a fixed layout
 * resource to FragmentService. On attach, initComponentContext builds a FragmentContextWrapper
 * once, and inject sets the subclass's xMessage, xMap, xLocaleHelper and mPreferenceManager from
 * the activity component holder. The wrapped context is then what getContext and
 * onGetLayoutInflater return. inject casts this to FragmentInternationalTransferReceiverInfo, so
 * no other subclass can be used.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.ReceiverInfoComponent;

public abstract class Hilt_FragmentInternationalTransferReceiverInfo
        extends FragmentService {

    /**
     * Lazily created on the first attach and kept for the life of the instance.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_FragmentInternationalTransferReceiverInfo() {
        // The layout resource goes straight to FragmentService; the subclass does not pick it.
        super(R.layout.fragment_international_transfer_receiver_info);
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is captured when the wrapper is built; until then it is false, so
            // getContext returns null before attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null, not a wrapper over a null base, while the fragment is not attached and the
        // fix is enabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Guards against the second onAttach overload re-running injection, so each field is set
        // exactly once.
        if (injected) return;
        injected = true;
        ReceiverInfoComponent component = (ReceiverInfoComponent) generatedComponent();
        FragmentInternationalTransferReceiverInfo fragment =
                (FragmentInternationalTransferReceiverInfo) this;

        ActivityComponentHolder holder =
                ((GeneratedComponentHolder) component).activityComponentHolder;

        // Only xMessage and mPreferenceManager come from the shared holder; xMap and xLocaleHelper
        // are fresh per fragment.
        fragment.xMessage = (XMessage) holder.xMessageProvider.get();
        fragment.xMap = new XMap();
        fragment.xLocaleHelper = new LocaleHelper();
        fragment.mPreferenceManager = holder.preferenceManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment moving to a new activity would keep the old wrapper, so this check
        // throws instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so layouts inflated here see the fragment-bound wrapper as their
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

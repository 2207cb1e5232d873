/*
 * Wires Hilt dependencies into FragmentInternationalTransferBankInfo. On attach,
 * initComponentContext wraps the base context once in a FragmentContextWrapper, and inject fills
 * the subclass's xMessage, xMap and xLocaleHelper fields. getContext and onGetLayoutInflater then
 * hand out the wrapped context instead of the plain one. Only that subclass may extend this class,
 * because inject casts this to it.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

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

import unnamed.BankInfoComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentInternationalTransferBankInfo
        extends FragmentBase {

    /**
     * Built on the first attach and never rebuilt or cleared afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, alongside building the wrapper; while it is false, getContext returns null
     * whenever the fragment has no base context.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentInternationalTransferBankInfo() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so callers get null rather than a wrapper around
        // nothing unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject; this flag makes every call after the first a no-op,
        // so the fields are assigned once per instance.
        if (injected) return;
        injected = true;
        BankInfoComponent component = (BankInfoComponent) generatedComponent();

        FragmentInternationalTransferBankInfo fragment =
                (FragmentInternationalTransferBankInfo) this;

        // xMessage comes from the activity-level provider, while xMap and xLocaleHelper are new
        // objects for each fragment.
        fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
        fragment.xMap = new XMap();
        fragment.xLocaleHelper = new LocaleHelper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment reattaches to a different activity, since the wrapper built for
        // the first one is kept.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped around the fragment rather than
        // the bare activity context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

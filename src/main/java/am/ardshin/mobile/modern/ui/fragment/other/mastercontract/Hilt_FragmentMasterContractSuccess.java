/*
 * Gives FragmentMasterContractSuccess its dependencies through Hilt's fragment component, together
 * with a context that wraps this fragment. The first attach builds componentContext and runs
 * inject; later attaches reuse both, as long as the same activity is behind them. The injected
 * fields are xMessage, taken from the singleton component's provider, and xMap and xLocaleHelper,
 * which are created new.
 */
package am.ardshin.mobile.modern.ui.fragment.other.mastercontract;

import unnamed.FragmentContextWrapper;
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
import unnamed.MasterContractSuccessComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentMasterContractSuccess extends FragmentBase {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentMasterContractSuccess() {
        super(0, false);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Built only once, from the first host context; disableGetContextFix is read from that
            // same context and is not refreshed on later attaches.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The state check fails when a retained fragment is attached to a different activity,
        // because the wrapper from the first attach is kept.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps this fragment, so views inflated through it get a context tied
        // to the fragment rather than only to the activity.
        return superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void inject() {
        // Runs once even though both onAttach overloads call it; the cast below requires this to
        // be a FragmentMasterContractSuccess.
        if (!this.injected) {
            this.injected = true;
            MasterContractSuccessComponent entryPoint = (MasterContractSuccessComponent) generatedComponent();
            FragmentMasterContractSuccess fragment = (FragmentMasterContractSuccess) this;
            fragment.xMessage = (XMessage) ((GeneratedComponentHolder) entryPoint).activityComponentHolder.xMessageProvider.get();
            fragment.xMap = new XMap();
            fragment.xLocaleHelper = new LocaleHelper();
        }
    }
}

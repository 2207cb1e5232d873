/*
 * Gives FragmentMasterContractSubmit its dependencies through Hilt's fragment component, along
 * with a context that wraps this fragment. Either onAttach overload builds that wrapper once and
 * then calls inject, which fills xMessage, xMap and xLocaleHelper on its first run only.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code and views reached through
 * them see this fragment.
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
import unnamed.MasterContractSubmitComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentMasterContractSubmit extends FragmentBase {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentMasterContractSubmit() {
        super(0, false);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null, as a plain fragment would, unless the context fix is
        // disabled; otherwise callers get the wrapper and never the raw host context.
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
        // On a repeat attach, the existing wrapper must lead back to the same activity, because
        // the wrapper and the injected fields would still refer to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void inject() {
        // The flag limits injection to one run, since both onAttach overloads call it; the cast
        // below throws unless this instance is a FragmentMasterContractSubmit.
        if (!this.injected) {
            this.injected = true;
            MasterContractSubmitComponent entryPoint = (MasterContractSubmitComponent) generatedComponent();
            FragmentMasterContractSubmit fragment = (FragmentMasterContractSubmit) this;
            fragment.xMessage = (XMessage) ((GeneratedComponentHolder) entryPoint).activityComponentHolder.xMessageProvider.get();
            fragment.xMap = new XMap();
            fragment.xLocaleHelper = new LocaleHelper();
        }
    }
}

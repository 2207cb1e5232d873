/*
 * Injection base for FragmentMasterContract on top of FragmentBase. On attach it creates a context
 * wrapper once and then fills the subclass's fields from the activity-level component. xMessage
 * and xCountry come from providers, while XMap and LocaleHelper are created new at injection.
 * ensureComponentContext runs before inject in both onAttach overloads, and the injected flag
 * limits inject to one run per instance.
 */
package am.ardshin.mobile.modern.ui.fragment.other.mastercontract;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XCountry;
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
import unnamed.FragmentMasterContractComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentMasterContract extends FragmentBase {
    /**
     * Set together with the wrapper; it lets getContext keep returning the wrapper after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected;
    private ContextWrapper componentContext;

    /**
     * Calls FragmentBase with 0 and false; the subclass's no-argument constructor reaches
     * FragmentBase through here.
     */
    protected Hilt_FragmentMasterContract() {
        super(0, false);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casts to FragmentMasterContract and its component type, so this base is valid only
            // for that subclass.
            FragmentMasterContractComponent fragmentMasterContractComponent = (FragmentMasterContractComponent) generatedComponent();
            FragmentMasterContract fragmentMasterContract = (FragmentMasterContract) this;
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) fragmentMasterContractComponent).activityComponentHolder;
            fragmentMasterContract.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            // Unlike the provider-backed fields, these two are new instances built here.
            fragmentMasterContract.xMap = new XMap();
            fragmentMasterContract.xLocaleHelper = new LocaleHelper();
            fragmentMasterContract.xCountry = (XCountry) activityComponentHolder.xCountryProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach or when reattached to the same activity; a different activity
        // fails with the message given.
        boolean correctContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(correctContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built only once; later attaches reuse this wrapper and the fix flag taken from the
            // first context.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the fix flag was set when the wrapper was made; then the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload skips the activity check and only makes sure the wrapper exists before
        // injecting.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}

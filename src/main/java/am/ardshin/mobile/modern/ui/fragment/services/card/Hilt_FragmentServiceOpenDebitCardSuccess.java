/*
 * Base class for the debit card success fragment that supplies a wrapped context and fills its
 * dependencies. It passes the same layout id that the success fragment's onCreateView later
 * inflates itself. On attach it ensures the context wrapper exists and then injects xMessage,
 * xMap, xLocaleHelper and mPreferenceManager exactly once. getContext and onGetLayoutInflater then
 * route through that wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.card;

import unnamed.ActivityComponentHolder;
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import unnamed.OpenDebitCardSuccessComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceOpenDebitCardSuccess extends FragmentService {
    /**
     * Holds the fragment-scoped wrapper; it is only assigned while still null, so the first
     * attached context wins.
     */
    private ContextWrapper componentContext;
    /**
     * Starts false and is updated only when the wrapper is built, from the base context at that
     * moment.
     */
    private boolean disableGetContextFix = false;
    /**
     * Makes inject idempotent across both onAttach overloads and any repeat attach.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceOpenDebitCardSuccess() {
        super(R.layout.fragment_service_open_debit_card_success);
    }

    /**
     * Returns null for a detached fragment unless the flag is set; otherwise it creates the
     * wrapper on demand and returns it.
     */
    @Override
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment reattached to a new activity fails here, because the existing
        // wrapper still resolves to the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            OpenDebitCardSuccessComponent component = (OpenDebitCardSuccessComponent) generatedComponent();
            FragmentServiceOpenDebitCardSuccess fragment = (FragmentServiceOpenDebitCardSuccess) this;
            ActivityComponentHolder appComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
            fragment.xMessage = (XMessage) appComponent.xMessageProvider.get();
            fragment.xMap = new XMap();
            fragment.xLocaleHelper = new LocaleHelper();
            fragment.mPreferenceManager = appComponent.preferenceManager();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone passes the fragment wrapper as the context of the success
        // layout's views.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}

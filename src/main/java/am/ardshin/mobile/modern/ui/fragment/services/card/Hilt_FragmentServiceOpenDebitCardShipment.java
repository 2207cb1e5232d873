/*
 * Base class for the debit card shipment fragment that supplies a wrapped context and fills its
 * dependencies. It passes its layout id to FragmentService, and on attach it builds the context
 * wrapper before running one-time injection of xMessage, xMap, xLocaleHelper and
 * mPreferenceManager. Afterwards getContext and the layout inflater both expose the wrapper
 * instead of the raw activity context.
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
import unnamed.OpenDebitCardShipmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceOpenDebitCardShipment extends FragmentService {
    /**
     * Lazily created wrapper around the fragment's base context; once set it is reused on every
     * later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix only when the wrapper is first built; false means getContext returns
     * null whenever the fragment has no base context.
     */
    private boolean disableGetContextFix = false;
    /**
     * Set before any field is assigned, so a second onAttach sees true and skips injection.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceOpenDebitCardShipment() {
        super(R.layout.fragment_service_open_debit_card_shipment);
    }

    /**
     * For example, before the first attach both the base context and the wrapper are null and the
     * flag is false, so the caller gets null rather than a wrapper around nothing.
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
        // The check passes when no wrapper exists yet or when the wrapper still resolves to the
        // same activity; otherwise it fails with the message shown.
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
            OpenDebitCardShipmentComponent component = (OpenDebitCardShipmentComponent) generatedComponent();
            FragmentServiceOpenDebitCardShipment fragment = (FragmentServiceOpenDebitCardShipment) this;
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
        // Views inflated through the returned clone get the fragment wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}

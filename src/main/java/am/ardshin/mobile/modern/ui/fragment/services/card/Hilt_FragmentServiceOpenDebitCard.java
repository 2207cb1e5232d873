/*
 * Base class for the debit card opening fragment that supplies a wrapped context and fills its
 * dependencies. The constructor passes the layout id to FragmentService. Each onAttach overload
 * builds the context wrapper first and then calls inject, so the wrapper always exists before
 * injection. Injection sets xMessage, xMap, xLocaleHelper and the preference manager once per
 * instance, and the getContext and onGetLayoutInflater overrides route callers to the wrapper.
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
import unnamed.OpenDebitCardComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceOpenDebitCard extends FragmentService {
    /**
     * Created at most once; initComponentContext checks for null, so the first base context seen
     * is the one wrapped.
     */
    private ContextWrapper componentContext;
    /**
     * Defaults to false, so getContext returns null while detached until FragmentGetContextFix reports
     * otherwise at wrapper creation.
     */
    private boolean disableGetContextFix = false;
    /**
     * Keeps injection to one pass even though both onAttach overloads call inject.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceOpenDebitCard() {
        super(R.layout.fragment_service_open_debit_card);
    }

    /**
     * A null base context with the flag false yields null; in every other case the wrapper is
     * created if needed and returned.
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
        // Rejects a second attach whose activity differs from the one behind the existing wrapper.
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
            OpenDebitCardComponent component = (OpenDebitCardComponent) generatedComponent();
            FragmentServiceOpenDebitCard fragment = (FragmentServiceOpenDebitCard) this;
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
        // Cloning keeps the parent inflater's settings but swaps in the wrapper, so the layout's
        // views resolve their context through this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}

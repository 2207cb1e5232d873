/*
 * Base class for the digital card opening fragment that supplies a wrapped context and fills its
 * dependencies. The constructor forwards its layout id to FragmentService. onAttach creates the
 * context wrapper and then calls inject, which sets xMessage, xMap, xLocaleHelper and the
 * preference manager only once. getContext and onGetLayoutInflater both return or use the wrapper
 * so that lookups resolve through it.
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
import unnamed.OpenDigitalCardComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceOpenDigitalCard extends FragmentService {
    /**
     * Wrapper built once from the first non-null-checked base context and kept until the fragment
     * is discarded.
     */
    private ContextWrapper componentContext;
    /**
     * False by default, which makes getContext report null while the fragment is detached.
     */
    private boolean disableGetContextFix = false;
    /**
     * Flipped to true on the first inject call so that later attaches keep the original
     * dependencies.
     */
    private boolean injected = false;

    public Hilt_FragmentServiceOpenDigitalCard() {
        super(R.layout.fragment_service_open_digital_card);
    }

    /**
     * Both conditions must hold to return null: no base context and the flag false; otherwise the
     * lazily built wrapper is returned.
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
        // Only a re-attach to the same activity is allowed; the first attach passes because no
        // wrapper exists.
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
            OpenDigitalCardComponent component = (OpenDigitalCardComponent) generatedComponent();
            FragmentServiceOpenDigitalCard fragment = (FragmentServiceOpenDigitalCard) this;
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
        // The clone keeps the inflater's settings but gives inflated views the fragment wrapper as
        // their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}

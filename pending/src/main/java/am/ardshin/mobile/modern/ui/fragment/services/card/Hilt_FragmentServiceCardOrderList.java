/*
 * Base class for the card order list fragment that supplies a wrapped context and fills its
 * dependencies. On either onAttach overload it builds the context wrapper once and then runs
 * inject, which sets xMessage, xMap and xLocaleHelper a single time. getContext and
 * onGetLayoutInflater both hand out the wrapper, so lookups and inflated views see the
 * fragment-scoped context.
 */
package am.ardshin.mobile.modern.ui.fragment.services.card;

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

import unnamed.CardOrderListComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCardOrderList extends FragmentBase {
    /**
     * Built lazily on first need and kept for the fragment's lifetime; initComponentContext never
     * replaces it once set.
     */
    private ContextWrapper componentContext;
    /**
     * Captured from FragmentGetContextFix only when the wrapper is first built; afterwards it decides
     * whether getContext may keep returning the wrapper while detached.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that repeated onAttach calls do not overwrite fields that were already set.
     */
    private boolean injected;

    /**
     * When the fragment has no base context and the flag is false, this returns null instead of
     * the stale wrapper. For example, after detaching with the flag false, super.getContext() is
     * null, so the result is null.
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

    /**
     * The first call decides the wrapper; if it runs while the base context is null, the wrapper
     * wraps null.
     */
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
        // The first attach passes because no wrapper exists yet; a later attach from a different
        // activity fails the state check.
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

    /**
     * The downcast throws ClassCastException unless this is a FragmentServiceCardOrderList.
     * xMessage comes from the app component's provider, while xMap and xLocaleHelper are new
     * instances for each fragment.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            CardOrderListComponent component = (CardOrderListComponent) generatedComponent();
            FragmentBase fragment = (FragmentServiceCardOrderList) this;
            fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
            fragment.xMap = new XMap();
            fragment.xLocaleHelper = new LocaleHelper();
        }
    }

    protected Hilt_FragmentServiceCardOrderList() {
        super(0, false);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get the fragment wrapper as their context
        // rather than the activity's.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}

/*
 * Gives FragmentCardNotifications its dependencies through Hilt's fragment component, together
 * with a context that wraps this fragment. Attaching creates componentContext once and then
 * injects, and the injected flag keeps later attaches from injecting again. getContext returns
 * that wrapper once attached, and onGetLayoutInflater clones the inflater around a new wrapper for
 * view inflation.
 */
package am.ardshin.mobile.modern.ui.fragment.other.notifs;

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

import unnamed.CardNotificationsComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentCardNotifications extends FragmentBase {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentCardNotifications() {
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
        // Until the fragment has a host context this returns null, unless the fix is disabled;
        // after that, the same wrapper is returned every time.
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
        // A second attach must resolve to the same activity as the existing wrapper; otherwise the
        // check fails instead of keeping a wrapper tied to the old activity.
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
        // Setting the flag first makes this idempotent across both onAttach paths; the cast fails
        // if this is not a FragmentCardNotifications.
        if (!this.injected) {
            this.injected = true;
            CardNotificationsComponent entryPoint = (CardNotificationsComponent) generatedComponent();
            FragmentCardNotifications fragment = (FragmentCardNotifications) this;
            // xMessage comes from the singleton component's provider, while xMap and xLocaleHelper
            // are new instances made here.
            fragment.xMessage = (XMessage) ((GeneratedComponentHolder) entryPoint).activityComponentHolder.xMessageProvider.get();
            fragment.xMap = new XMap();
            fragment.xLocaleHelper = new LocaleHelper();
        }
    }
}

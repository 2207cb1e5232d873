/*
 * Prepares the communal tab fragment for dependency injection. When it attaches, it wraps the host
 * context in a FragmentContextWrapper bound to this fragment, checks that a re-attach targets the
 * same activity, and fills the subclass's fields once from the component's activity holder.
 * getContext and the layout inflater both hand out wrappers bound to this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal;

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

import unnamed.ActivityComponentHolder;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.CommunalTabComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentCommunalTab extends FragmentService {
    /**
     * Stays null until the first ensureComponentContext call after attach; once built it is never
     * replaced, so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Only set at the moment the wrapper is built, so it can be true only once componentContext
     * exists.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_FragmentCommunalTab() {
        super(R.layout.fragment_communal_tab);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    // Lazily wraps the host context so the fragment component can be resolved from it.
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super.getContext() is null and the method returns null.
        // If the flag was set, it returns the old wrapper instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before resolving anything, so the second onAttach overload's call to inject does
            // nothing.
            this.injected = true;
            CommunalTabComponent communalTabComponent = (CommunalTabComponent) generatedComponent();
            FragmentCommunalTab fragmentCommunalTab = (FragmentCommunalTab) this;
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) communalTabComponent).activityComponentHolder;
            // xMessage comes from a provider on the activity holder. xMap and xLocaleHelper are
            // new objects owned by this fragment alone.
            fragmentCommunalTab.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            fragmentCommunalTab.xMap = new XMap();
            fragmentCommunalTab.xLocaleHelper = new LocaleHelper();
            fragmentCommunalTab.mPreferenceManager = activityComponentHolder.preferenceManager();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass runs first because ensureComponentContext reads super.getContext(), which
        // must already point at the new host.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach there is no wrapper, so the check passes. A later attach passes only
        // if the wrapper's activity is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on every call, so each cloned inflater gives the views it inflates
        // a context bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare the new host with an existing
        // wrapper.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}

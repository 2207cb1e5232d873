/*
 * Wires dependencies into the communal search fragment and gives it fragment-bound contexts.
 * Either onAttach overload builds the component context, then injects message, map, locale helper
 * and contacts fields exactly once. getContext hides the wrapper after detach unless the host
 * context disabled that behaviour. Layout inflaters are cloned around a new
 * FragmentContextWrapper, so inflated views also see this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XContacts;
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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ServiceCommunalSearchComponent;

public abstract class Hilt_FragmentServiceCommunalSearch extends FragmentBase {
    /**
     * Lazily created from the host context and never rebuilt, even if the fragment attaches again.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from the host context when the wrapper is first made. While false, a detached fragment
     * reports a null context.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentServiceCommunalSearch() {
        super(0, false);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    @Override
    public Context getContext() {
        // For a detached fragment with the flag false, the method returns null. If the flag is
        // true the wrapper already exists, so the method returns it as-is.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    // Lazily wraps the host context so the fragment component can be resolved from it.
    private void ensureComponentContext() {
        // Keeps wrapper creation to the first call. Without this guard, every getContext call
        // would allocate a new wrapper.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads reach this method, so the flag stops the fields from being
        // reassigned.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) ((ServiceCommunalSearchComponent) generatedComponent())).activityComponentHolder;
            FragmentServiceCommunalSearch fragmentServiceCommunalSearch = (FragmentServiceCommunalSearch) this;
            // xMessage and xContacts come from providers on the shared activity holder. xMap and
            // xLocaleHelper are created new for this fragment.
            fragmentServiceCommunalSearch.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            fragmentServiceCommunalSearch.xMap = new XMap();
            fragmentServiceCommunalSearch.xLocaleHelper = new LocaleHelper();
            // This is the only fragment here that receives XContacts.
            fragmentServiceCommunalSearch.xContacts = (XContacts) activityComponentHolder.xContactsProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass attaches first because the wrapper is built from super.getContext().
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This passes on the first attach (null wrapper) or when re-attached to the same activity,
        // and fails for a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater anew, so the cloned inflater's context is bound to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject; this overload does not compare activities.
        ensureComponentContext();
        inject();
    }
}

/*
 * Injects the communal list fragment's collaborators and supplies it with fragment-bound contexts.
 * The Activity and Context forms of onAttach both build the component context and then call
 * inject. A boolean guard keeps injection to a single pass. getContext returns the lazily built
 * wrapper, or null once the host is gone. Each inflater request is cloned around a fresh
 * FragmentContextWrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal;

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

import unnamed.ActivityComponentHolder;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.ServiceCommunalListComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceCommunalList extends FragmentBase {
    /**
     * Built from super.getContext() at the first ensureComponentContext call and kept for the
     * fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is created. Until then it keeps the false value
     * set in the constructor.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentServiceCommunalList() {
        super(0, false);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    protected Hilt_FragmentServiceCommunalList(int contentLayoutId) {
        super(contentLayoutId, false);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    @Override
    public Context getContext() {
        // A null host context with the flag unset yields null rather than the stale wrapper. The
        // flag can be true only after the wrapper exists, so the fall-through path simply returns
        // it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    // Lazily wraps the host context so the fragment component can be resolved from it.
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this method, and the flag makes the second call a no-op.
        if (!this.injected) {
            this.injected = true;
            // The cast to ServiceCommunalListComponent throws ClassCastException if
            // generatedComponent returns some other type.
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) ((ServiceCommunalListComponent) generatedComponent())).activityComponentHolder;
            FragmentServiceCommunalList fragmentServiceCommunalList = (FragmentServiceCommunalList) this;
            // Only xMessage comes from the shared holder. This fragment receives no preference
            // manager, unlike the tab and payment fragments.
            fragmentServiceCommunalList.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            fragmentServiceCommunalList.xMap = new XMap();
            fragmentServiceCommunalList.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Attaching through the superclass first ensures ensureComponentContext sees the new
        // host's context.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment moved to another activity fails here, because its existing wrapper
        // still resolves to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a context that carries this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context is built before inject; the Context overload skips the
        // activity-match check.
        ensureComponentContext();
        inject();
    }
}

/*
 * Handles dependency setup for the communal sub-service fragment. On attach, through either
 * overload, it builds a FragmentContextWrapper over the host context once. It then fills the
 * subclass's xMessage, xMap and xLocaleHelper exactly once, guarded by a flag. The Activity
 * overload also checks that a re-attach goes to the same activity. getContext and
 * onGetLayoutInflater both return contexts wrapped with this fragment.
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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ServiceCommunalSubServiceComponent;

public abstract class Hilt_FragmentServiceCommunalSubService extends FragmentBase {
    /**
     * Holds the wrapper built on first attach. Nothing resets it, so it keeps pointing at the
     * first host.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built. A false value makes getContext return
     * null after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentServiceCommunalSubService() {
        super(0, false);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    protected Hilt_FragmentServiceCommunalSubService(int contentLayoutId) {
        super(contentLayoutId, false);
        this.injected = false;
        this.disableGetContextFix = false;
    }

    @Override
    public Context getContext() {
        // With the host context gone and the flag false, the method returns null. The flag can
        // only be true once the wrapper exists, so otherwise the method returns that wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    // Lazily wraps the host context so the fragment component can be resolved from it.
    private void ensureComponentContext() {
        // Only the first call does work, so both the wrapper and the flag are captured from the
        // first host.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is flipped before the component lookup, so the duplicate call from the second
        // onAttach overload ends here.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) ((ServiceCommunalSubServiceComponent) generatedComponent())).activityComponentHolder;
            FragmentServiceCommunalSubService fragmentServiceCommunalSubService = (FragmentServiceCommunalSubService) this;
            // The message object is shared through the activity holder's provider. The map and
            // locale helper are new instances for this fragment.
            fragmentServiceCommunalSubService.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            fragmentServiceCommunalSubService.xMap = new XMap();
            fragmentServiceCommunalSubService.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass attaches first so the wrapper built below wraps the new host's context.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to another activity fails this check, since its kept wrapper
        // still finds the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new FragmentContextWrapper is made per call, so inflated views get a context bound to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only this overload skips the activity comparison; it still builds the wrapper before
        // injecting.
        ensureComponentContext();
        inject();
    }
}

/*
 * Attaches injected services and a wrapped context to the notifications fragment. The first
 * onAttach builds a FragmentContextWrapper over the host context, then inject() copies singletons
 * into the subclass: xMessage, mPreferenceManager, and new XMap and LocaleHelper objects.
 * getContext() then serves that wrapper, and onGetLayoutInflater() clones each inflater with this
 * fragment wrapped in.
 */
package am.ardshin.mobile.modern.ui.fragment.other.notifs;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import unnamed.NotificationsComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentNotifications extends FragmentBase {
    /**
     * Created lazily once; later attaches reuse it rather than rebuilding it.
     */
    private ContextWrapper componentContext;
    /**
     * Computed from the base context at the same moment the wrapper is made, and used only by
     * getContext().
     */
    private boolean disableGetContextFix;
    private boolean injected;

    protected Hilt_FragmentNotifications() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // Returns null only while the base context is null and the flag is false, for example
        // before the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is set before the work, so a second onAttach call skips all field assignments.
        if (!injected) {
            injected = true;
            NotificationsComponent component = (NotificationsComponent) generatedComponent();
            FragmentNotifications fragmentNotifications = (FragmentNotifications) this;
            // The singleton component is read once and then supplies xMessage and the preference
            // manager.
            ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
            fragmentNotifications.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
            fragmentNotifications.xMap = new XMap();
            fragmentNotifications.xLocaleHelper = new LocaleHelper();
            fragmentNotifications.mPreferenceManager = singletonComponent.preferenceManager();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // The wrapper is built before inject(), so getContext() already returns it while the
        // fields are being filled.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper around the inflater, so views inflated through the clone
        // see this fragment's wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}

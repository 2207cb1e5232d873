/*
 * Wires dependencies and a wrapped context into the notification-settings fragment. Either
 * onAttach overload builds one FragmentContextWrapper, then inject() fills xMessage, xMap and
 * xLocaleHelper on the subclass. After that, getContext() returns the wrapper and
 * onGetLayoutInflater() clones inflaters around this fragment.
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
import unnamed.NotificationSettingsComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentNotificationSettings extends FragmentBase {
    /**
     * Set on first attach and never cleared here, so it keeps the first host context for the
     * fragment's whole life.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Keeps inject() to one run, since both onAttach overloads call it.
     */
    private boolean injected;

    protected Hilt_FragmentNotificationSettings() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // Before any attach the base context is null and the flag is still false, so null comes
        // back; after detach a true flag returns the old wrapper instead.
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
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless this is a FragmentNotificationSettings
            // and the component is a GeneratedComponentHolder.
            NotificationSettingsComponent component = (NotificationSettingsComponent) generatedComponent();
            FragmentNotificationSettings fragmentNotificationSettings = (FragmentNotificationSettings) this;
            fragmentNotificationSettings.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
            // XMap and LocaleHelper are new per fragment; only xMessage comes from the shared
            // singleton component.
            fragmentNotificationSettings.xMap = new XMap();
            fragmentNotificationSettings.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A first attach passes because no wrapper exists yet; a later one passes only when the
        // wrapper still resolves to this same activity.
        Preconditions.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}

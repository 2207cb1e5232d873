/*
 * Wires Hilt dependencies into FragmentInternationalTransferWelcome, which calls the two-argument
 * constructor with its layout and flag. initComponentContext wraps the base context once in a
 * FragmentContextWrapper on attach, and inject fills xMessage, xMap and xLocaleHelper on the
 * subclass. getContext and onGetLayoutInflater then serve the wrapped context. Because inject
 * casts this to FragmentInternationalTransferWelcome, no other subclass can be used.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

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
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.WelcomeComponent;

public abstract class Hilt_FragmentInternationalTransferWelcome
        extends FragmentBase {

    /**
     * Set on the first attach and kept; it is never rebuilt for a later activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    /**
     * Passes layout 0 and false; the Welcome subclass uses the other constructor instead.
     */
    protected Hilt_FragmentInternationalTransferWelcome() {
        super(0, false);
    }

    /**
     * Forwards the subclass's layout resource and flag unchanged to FragmentBase.
     */
    protected Hilt_FragmentInternationalTransferWelcome(int layoutId, boolean flag) {
        super(layoutId, flag);
    }

    @Override
    public Context getContext() {
        // Until the fragment is attached this yields null, unless FragmentGetContextFix reported the fix
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Set before the fields are filled, so both onAttach overloads together inject only once.
        if (injected) return;
        injected = true;

        WelcomeComponent component = (WelcomeComponent) generatedComponent();
        FragmentInternationalTransferWelcome fragment =
                (FragmentInternationalTransferWelcome) this;

        // xMessage is shared from the activity component, while xMap and xLocaleHelper are new per
        // fragment.
        fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
        fragment.xMap = new XMap();
        fragment.xLocaleHelper = new LocaleHelper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a second, different activity would leave the old wrapper in place, so this
        // throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated for this fragment see the wrapper, not the plain activity, as their
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

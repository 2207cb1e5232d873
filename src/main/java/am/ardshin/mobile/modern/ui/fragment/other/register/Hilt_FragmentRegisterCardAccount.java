/*
 * Injects helpers into the card account registration fragment and gives it a wrapped context. The
 * first onAttach creates one FragmentContextWrapper and records the context flag; inject() then
 * sets xMessage from the singleton provider and creates XMap and LocaleHelper. getContext()
 * returns the stored wrapper, and onGetLayoutInflater() clones each inflater around this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other.register;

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
import dagger.hilt.internal.Preconditions;
import unnamed.RegisterCardAccountComponent;

public abstract class Hilt_FragmentRegisterCardAccount extends FragmentBase {
    /**
     * Null until the first attach; after that it is kept even across detach.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Set before the fields are written so that inject() runs its body once.
     */
    private boolean injected;

    protected Hilt_FragmentRegisterCardAccount() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // A null base context gives null here only if no earlier attach set the flag to true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Reads the base context again instead of the wrapper, so the flag reflects the host
            // context itself.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            RegisterCardAccountComponent component = (RegisterCardAccountComponent) generatedComponent();
            // Throws ClassCastException if some class other than FragmentRegisterCardAccount
            // extends this one.
            FragmentRegisterCardAccount fragmentRegisterCardAccount = (FragmentRegisterCardAccount) this;
            fragmentRegisterCardAccount.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
            // These two are new per fragment, unlike xMessage, which comes from the shared
            // singleton component.
            fragmentRegisterCardAccount.xMap = new XMap();
            fragmentRegisterCardAccount.xLocaleHelper = new LocaleHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes on a first attach, since no wrapper exists; after that the activity must match
        // the one behind the stored wrapper.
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

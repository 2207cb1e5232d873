/*
 * Sets up the phone registration fragment with a wrapped context and the most injected fields of
 * this group. The first onAttach creates one FragmentContextWrapper; inject() then takes xMessage,
 * mPreferenceManager and mBiometricHelper from the singleton component and creates XMap and
 * LocaleHelper. getContext() returns that wrapper, and onGetLayoutInflater() clones inflaters
 * around this fragment.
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
import unnamed.RegisterPhoneComponent;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentRegisterPhone extends FragmentBase {
    /**
     * Built once on first use and never reset here.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Keeps inject() from running twice when both onAttach overloads fire.
     */
    private boolean injected;

    protected Hilt_FragmentRegisterPhone() {
        super(0, false);
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because the base context is null and the flag is
        // false; after detach, a true flag keeps returning the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Both assignments happen only while the field is null, so later calls keep the first
            // wrapper and flag.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            RegisterPhoneComponent component = (RegisterPhoneComponent) generatedComponent();
            FragmentRegisterPhone fragmentRegisterPhone = (FragmentRegisterPhone) this;
            // One singleton component supplies xMessage, the preference manager and the biometric
            // helper, so all three objects are shared beyond this fragment.
            ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
            fragmentRegisterPhone.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
            fragmentRegisterPhone.xMap = new XMap();
            fragmentRegisterPhone.xLocaleHelper = new LocaleHelper();
            // Any code in the subclass that reads these two fields needs inject() to have run
            // first, which means an onAttach call.
            fragmentRegisterPhone.mPreferenceManager = singletonComponent.preferenceManager();
            fragmentRegisterPhone.mBiometricHelper = singletonComponent.biometricHelper();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects a repeat attach whose activity differs from the one found through the existing
        // wrapper.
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
        // Each call wraps the inflater with this fragment again; it does not reuse
        // componentContext.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}

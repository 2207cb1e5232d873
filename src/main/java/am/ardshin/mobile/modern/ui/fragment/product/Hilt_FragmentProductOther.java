package am.ardshin.mobile.modern.ui.fragment.product;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.ProductOtherComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentProductOther extends FragmentBase {
    /**
     * Assigned the first time a context is needed and kept afterwards.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // This returns null with no host while the flag is false. The flag is only set where the
        // wrapper is created, so a true flag always finds a wrapper to return.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Setting the flag first makes every later call skip the assignments.
        if (!injected) {
            injected = true;
            ProductOtherComponent productOtherComponent = (ProductOtherComponent) generatedComponent();

            // The cast succeeds only for a FragmentProductOther instance.
            FragmentProductOther fragmentProductOther = (FragmentProductOther) this;

            fragmentProductOther.xMessage =
                    (XMessage) ((GeneratedComponentHolder) productOtherComponent).activityComponentHolder.xMessageProvider.get();

            fragmentProductOther.xMap = new XMap();

            fragmentProductOther.xLocaleHelper = new LocaleHelper();

        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // This check precedes ensureComponentContext because a wrapper, once built, is kept. A
        // reattach to a different activity is caught only here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views obtain the fragment wrapper as their context instead of the plain host.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentProductOther() {
        super(0, false);
    }
}

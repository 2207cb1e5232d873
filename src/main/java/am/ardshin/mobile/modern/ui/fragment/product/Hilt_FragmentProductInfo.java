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
import unnamed.ProductInfoComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentProductInfo extends FragmentBase {
    /**
     * Built lazily once and reused from then on.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // Without a host and with the flag unset, this returns null. A true flag means
        // ensureComponentContext already ran, so the existing wrapper is returned.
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
        // Injection runs once per object, even when both attach overloads call it.
        if (!injected) {
            injected = true;
            ProductInfoComponent productInfoComponent = (ProductInfoComponent) generatedComponent();

            // This throws ClassCastException unless the concrete class is FragmentProductInfo.
            FragmentProductInfo fragmentProductInfo = (FragmentProductInfo) this;

            fragmentProductInfo.xMessage =
                    (XMessage) ((GeneratedComponentHolder) productInfoComponent).activityComponentHolder.xMessageProvider.get();

            fragmentProductInfo.xMap = new XMap();

            fragmentProductInfo.xLocaleHelper = new LocaleHelper();

        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The existing wrapper is never replaced, so this check must come first to catch an attach
        // to a different activity than the one already wrapped.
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
        // This rebinds inflation to the fragment wrapper, so view contexts lead back to this
        // fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentProductInfo() {
        super(0, false);
    }

    protected Hilt_FragmentProductInfo(int contentLayoutId) {
        super(contentLayoutId, false);
    }
}

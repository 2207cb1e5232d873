/*
 * Sets up the card details fragment's Hilt context and fills its dependencies when it attaches.
 * Each onAttach overload builds one FragmentContextWrapper through ensureComponentContext and then
 * calls inject. inject reads the component from generatedComponent and assigns xMessage, xMap and
 * xLocaleHelper on the FragmentCardDetails subclass. getContext and onGetLayoutInflater then hand
 * out wrapped contexts instead of the raw host, with componentContext, disableGetContextFix and
 * injected as the state shared across these calls.
 */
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

import unnamed.CardDetailsComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentCardDetails extends FragmentBase {
    /**
     * Created once, on first need, and never replaced, so it stays bound to the first host context
     * it wrapped.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // With no host it answers null like a plain fragment, unless the flag is set. The flag is
        // only set beside componentContext, so when it is true a wrapper already exists and is
        // returned even after detach.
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
        // The flag turns any later call, such as both attach overloads running in one attach, into
        // a no-op, so fields are assigned once.
        if (!injected) {
            injected = true;
            CardDetailsComponent cardDetailsComponent = (CardDetailsComponent) generatedComponent();

            // The cast holds only when the concrete class is FragmentCardDetails; any other
            // subclass throws ClassCastException here.
            FragmentCardDetails fragmentCardDetails = (FragmentCardDetails) this;

            fragmentCardDetails.xMessage =
                    (XMessage) ((GeneratedComponentHolder) cardDetailsComponent).activityComponentHolder.xMessageProvider.get();

            fragmentCardDetails.xMap = new XMap();

            fragmentCardDetails.xLocaleHelper = new LocaleHelper();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // This must run before ensureComponentContext, which never replaces an existing wrapper.
        // Without the check, a fragment reattached to a different activity would silently keep the
        // old one.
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
        // Inflated views receive a context that points back to this fragment rather than only to
        // the host activity.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentCardDetails() {
        super(0, false);
    }
}

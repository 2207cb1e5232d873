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

import unnamed.ActivityComponentHolder;
import unnamed.CardsComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentCards extends FragmentBase {
    /**
     * Assigned once, by ensureComponentContext, and never reset.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // Returns null when there is no host, as long as the flag is false. A true flag implies
        // the wrapper was already built, so it is returned even when the host is gone.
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
        // The guard makes a repeat call harmless, so the fields are never overwritten by a second
        // attach.
        if (!injected) {
            injected = true;
            CardsComponent cardsComponent = (CardsComponent) generatedComponent();

            FragmentCards fragmentCards = (FragmentCards) this;

            // The holder is read once and then used for both the message provider and the
            // preference manager.
            ActivityComponentHolder activityComponentHolder = ((GeneratedComponentHolder) cardsComponent).activityComponentHolder;

            fragmentCards.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();

            fragmentCards.xMap = new XMap();

            fragmentCards.xLocaleHelper = new LocaleHelper();

            fragmentCards.mPreferenceManager = activityComponentHolder.preferenceManager();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check compares the activity of the existing wrapper with the new one. Because
        // ensureComponentContext keeps the first wrapper, a reattach elsewhere would otherwise go
        // unnoticed.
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
        // A cloned inflater carries the fragment wrapper, so views inflated here resolve their
        // context through this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentCards() {
        super(0, false);
    }
}

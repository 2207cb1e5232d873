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
import unnamed.HistoryComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentHistory extends FragmentBase {
    /**
     * Lazily created and kept for the life of the object.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // With no host and the flag unset, this returns null. When the flag is true the wrapper
        // must already exist, so it is returned without a host.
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
        // The guard keeps injection to a single run even though both attach overloads call this.
        if (!injected) {
            injected = true;
            HistoryComponent historyComponent = (HistoryComponent) generatedComponent();

            // The cast fails with ClassCastException unless the concrete class is FragmentHistory.
            FragmentHistory fragmentHistory = (FragmentHistory) this;

            fragmentHistory.xMessage =
                    (XMessage) ((GeneratedComponentHolder) historyComponent).activityComponentHolder.xMessageProvider.get();

            fragmentHistory.xMap = new XMap();

            fragmentHistory.xLocaleHelper = new LocaleHelper();

        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The wrapper is kept once built, so this check is the only thing that rejects reattaching
        // to a different activity; it has to precede ensureComponentContext.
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
        // The inflater is rebound to the fragment wrapper so inflated views see this fragment's
        // context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentHistory() {
        super(0, false);
    }

    protected Hilt_FragmentHistory(int contentLayoutId) {
        super(contentLayoutId, false);
    }
}

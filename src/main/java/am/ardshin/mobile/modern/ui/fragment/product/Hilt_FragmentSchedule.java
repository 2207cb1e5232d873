/*
 * Sets up the schedule fragment's Hilt context and fills its dependencies when it attaches. Each
 * onAttach overload builds one FragmentContextWrapper and then runs inject. inject assigns
 * xMessage from the activity-level provider and fresh XMap and LocaleHelper objects on the
 * FragmentSchedule subclass. getContext and the cloned layout inflater return the wrapped context,
 * while componentContext, disableGetContextFix and injected carry state between these calls.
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

import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.ScheduleComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentSchedule extends FragmentBase {
    /**
     * Built once, lazily, and kept bound to the first host.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // This is null when there is no host unless the flag is set. A set flag guarantees the
        // wrapper exists, so it is returned.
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
        // The flag limits injection to one run per object.
        if (!injected) {
            injected = true;
            ScheduleComponent scheduleComponent = (ScheduleComponent) generatedComponent();

            // This is valid only when the concrete class is FragmentSchedule; otherwise
            // ClassCastException is thrown.
            FragmentSchedule fragmentSchedule = (FragmentSchedule) this;

            fragmentSchedule.xMessage =
                    (XMessage) ((GeneratedComponentHolder) scheduleComponent).activityComponentHolder.xMessageProvider.get();

            fragmentSchedule.xMap = new XMap();

            fragmentSchedule.xLocaleHelper = new LocaleHelper();

        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check has to precede ensureComponentContext, because that method keeps the first
        // wrapper and would not notice a different activity.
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
        // Views inflated here get the fragment wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentSchedule() {
        super(0, false);
    }

    protected Hilt_FragmentSchedule(int contentLayoutId) {
        super(contentLayoutId, false);
    }
}

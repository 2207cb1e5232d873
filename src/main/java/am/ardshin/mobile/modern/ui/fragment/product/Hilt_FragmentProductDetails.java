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
import unnamed.ProductDetailsComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentProductDetails extends FragmentBase {
    /**
     * Set once and never cleared, so later calls reuse the first wrapper.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // This is null before attach. After detach it stays null unless the flag is true, which
        // can only happen once the wrapper was built, so the wrapper is returned in that case.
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
        // The guard stops a second attach from replacing already assigned dependencies.
        if (!injected) {
            injected = true;
            ProductDetailsComponent productDetailsComponent = (ProductDetailsComponent) generatedComponent();

            // This is valid only when the concrete class is FragmentProductDetails; otherwise
            // ClassCastException is thrown.
            FragmentProductDetails fragmentProductDetails = (FragmentProductDetails) this;

            fragmentProductDetails.xMessage =
                    (XMessage) ((GeneratedComponentHolder) productDetailsComponent).activityComponentHolder.xMessageProvider.get();

            fragmentProductDetails.xMap = new XMap();

            fragmentProductDetails.xLocaleHelper = new LocaleHelper();

            // Unlike xMessage, this value comes straight from the component holder rather than
            // through activityComponentHolder.
            fragmentProductDetails.xGoalImageTool =
                    ((GeneratedComponentHolder) productDetailsComponent).goalImageTool();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // It runs ahead of ensureComponentContext because that method keeps an existing wrapper. A
        // reattach to another activity would otherwise keep pointing at the old one.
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
        // Views inflated with this inflater get the fragment wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentProductDetails() {
        super(0, false);
    }

    protected Hilt_FragmentProductDetails(int contentLayoutId, boolean doNotApply, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(contentLayoutId, doNotApply, defaultsMask, marker);
    }
}

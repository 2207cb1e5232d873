/*
 * Sets up the products fragment's Hilt context and fills its dependencies when it attaches. Each
 * onAttach overload makes one FragmentContextWrapper and then calls inject. inject assigns
 * xMessage from the activity-level provider, new XMap and LocaleHelper objects, and mGoalImageTool
 * from the component holder, all on the FragmentProducts subclass. getContext and
 * onGetLayoutInflater expose the wrapper, and componentContext, disableGetContextFix and injected
 * are the state shared by these steps.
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
import unnamed.ProductsComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentProducts extends FragmentBase {
    /**
     * Created on first need and never replaced.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    public Context getContext() {
        // The result is null when there is no host and the flag is false. Since the flag is only
        // set together with the wrapper, a true flag returns the existing wrapper.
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
        // A second call, for instance from the other attach overload, skips all assignments.
        if (!injected) {
            injected = true;
            ProductsComponent productsComponent = (ProductsComponent) generatedComponent();

            // This throws ClassCastException unless the concrete class is FragmentProducts.
            FragmentProducts fragmentProducts = (FragmentProducts) this;

            fragmentProducts.xMessage =
                    (XMessage) ((GeneratedComponentHolder) productsComponent).activityComponentHolder.xMessageProvider.get();

            fragmentProducts.xMap = new XMap();

            fragmentProducts.xLocaleHelper = new LocaleHelper();

            // This value is taken directly from the component holder, not through
            // activityComponentHolder.
            fragmentProducts.mGoalImageTool =
                    ((GeneratedComponentHolder) productsComponent).goalImageTool();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // ensureComponentContext never swaps an existing wrapper, so only this check catches a
        // reattach to a different activity.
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
        // This clones the inflater with the fragment wrapper, so inflated views resolve context
        // through this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    protected Hilt_FragmentProducts() {
        super(0, false);
    }

    protected Hilt_FragmentProducts(int contentLayoutId) {
        super(contentLayoutId, false);
    }
}

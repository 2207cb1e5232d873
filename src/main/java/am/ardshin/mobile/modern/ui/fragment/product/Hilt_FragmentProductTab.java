/*
 * Gives the product tab fragment its Hilt context, its component and its dependencies, without
 * depending on FragmentBase. It keeps its own FragmentComponentManager, created lazily under a
 * lock, and generatedComponent reads the component through that manager. Each onAttach overload
 * builds one FragmentContextWrapper and then runs inject, which sets xMessage, xMap and
 * xLocaleHelper on the FragmentProductTab subclass. getContext, the cloned inflater and the
 * default ViewModel factory all route through this fragment's wrapper and component.
 */
package am.ardshin.mobile.modern.ui.fragment.product;

import androidx.lifecycle.ViewModelProvider;
import am.ardshin.mobile.modern.R;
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
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.ProductTabComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentProductTab extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * This is volatile so that the unlocked null check in componentManager sees a fully built
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean disableGetContextFix = false;

    /**
     * This is a private lock object, so outside code cannot contend on it.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // The layout argument is ignored; the fragment always uses its fixed layout resource.
    public Hilt_FragmentProductTab(int contentLayoutId) {
        super(R.layout.fragment_product_tab);
    }

    /**
     * This keeps Fragment's default constructor, with no layout resource set.
     */
    public Hilt_FragmentProductTab() {
    }

    @Override
    public final Object generatedComponent() {
        // Delegating to componentManager creates the manager on first use, so this works before or
        // after attach.
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply another manager. It is called at most once, inside
     * the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // With no host and the flag unset, this returns null. A true flag implies the wrapper was
        // already built, so it is returned.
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

    public void inject() {
        // The guard keeps both attach overloads from injecting twice.
        if (!injected) {
            injected = true;
            ProductTabComponent productTabComponent = (ProductTabComponent) generatedComponent();

            // The cast is valid only when the concrete class is FragmentProductTab.
            FragmentProductTab fragmentProductTab = (FragmentProductTab) this;

            fragmentProductTab.xMessage =
                    (XMessage) ((GeneratedComponentHolder) productTabComponent).activityComponentHolder.xMessageProvider.get();

            fragmentProductTab.xMap = new XMap();

            fragmentProductTab.xLocaleHelper = new LocaleHelper();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first wrapper is kept for good, so this check must come before
        // ensureComponentContext to reject an attach to a different activity.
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
        // Inflated views receive a context tied to this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is passed in, and DefaultViewModelFactories builds the factory
        // this fragment uses from it and this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base class for FragmentCallback that, on attach, builds a context wrapper and injects
 * dependencies from the activity component held by the generated component. The wrapper is created
 * before injection and then served by getContext and by the cloned layout inflater. Injection runs
 * once per instance; besides the message, map and locale helper it also supplies an XCountry from
 * the holder's country provider.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XCountry;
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
import unnamed.CallbackComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentCallback extends FragmentBase {
  /**
   * Wrapper made on first attach from the raw fragment context and kept for the fragment's life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  protected Hilt_FragmentCallback() {
    super(0, false);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On first attach the wrapper is null and the check passes; on a later attach it must resolve
    // to the same activity or it throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext5();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext5();
    inject();
  }

  /**
   * Idempotent: once set, the wrapper and the fix flag are never recomputed.
   */
  public final void ensureComponentContext5() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null like the host; with it disabled, a
    // previously built wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext5();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a new wrapper around the parent inflater.
    return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public void inject() {
    // The flag makes this one-shot, because attaching can pass through both onAttach overloads.
    if (!injected) {
      injected = true;
      CallbackComponent component = (CallbackComponent) generatedComponent();
      FragmentCallback callback = (FragmentCallback) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      callback.xMessage = (XMessage) holder.xMessageProvider.get();
      callback.xMap = new XMap();
      callback.xLocaleHelper = new LocaleHelper();
      // Both the message and the country object come from providers on the same holder; XMap and
      // LocaleHelper are created new each time injection runs.
      callback.xCountry = (XCountry) holder.xCountryProvider.get();
    }
  }
}

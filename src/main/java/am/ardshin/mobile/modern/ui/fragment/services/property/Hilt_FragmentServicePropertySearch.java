/*
 * Base class for FragmentServicePropertySearch that attaches a FragmentContextWrapper context wrapper and fills
 * xMessage, xMap and xLocaleHelper on the search fragment once per instance. onAttach sets up the
 * wrapper, then inject casts the generated component and assigns the fields. getContext and
 * onGetLayoutInflater then expose the wrapper instead of the plain context and inflater.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentServicePropertySearchComponent;

public abstract class Hilt_FragmentServicePropertySearch extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean injected;

  private boolean disableGetContextFix;

  protected Hilt_FragmentServicePropertySearch() {
    super(0, false);
  }

  protected Hilt_FragmentServicePropertySearch(int contentLayoutId, boolean doNotApply, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    super(contentLayoutId, doNotApply, defaultsMask, marker);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Holds when nothing is wrapped yet or the wrapped context leads back to the same activity;
    // reattaching to another activity breaks it.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with disableGetContextFix false the
    // method returns null instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Built on first use; FragmentGetContextFix.isFragmentGetContextFixDisabled is given the same base context to set disableGetContextFix.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Makes inject idempotent, since each attach path calls it right after initComponentContext.
    if (injected) {
      return;
    }
    injected = true;
    FragmentServicePropertySearchComponent component = (FragmentServicePropertySearchComponent) generatedComponent();
    FragmentServicePropertySearch fragment = (FragmentServicePropertySearch) this;
    // Only xMessage is taken from the singleton component; XMap and LocaleHelper are constructed
    // fresh here.
    fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
  }

}

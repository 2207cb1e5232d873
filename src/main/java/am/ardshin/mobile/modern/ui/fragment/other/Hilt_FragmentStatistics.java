/*
 * Gives FragmentStatistics a FragmentContextWrapper wrapper around its host context, along with its xMessage, xMap
 * and xLocaleHelper dependencies. The path runs from onAttach to initComponentContext, which
 * builds the wrapper, and then to inject, which assigns the fields. After that, getContext and
 * onGetLayoutInflater hand out wrapped objects instead of the raw context and inflater. State is
 * kept per instance: the wrapper, a flag read from the base context, and an injected flag.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import kotlin.jvm.internal.DefaultConstructorMarker;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentStatisticsComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentStatistics extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  @Override
  public Context getContext() {
    // Returns null for a detached fragment unless disableGetContextFix is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Lazily wraps the fragment's base context in the component context.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      // Both lines read super.getContext, which bypasses the override above so the wrapper is not
      // asked to build itself.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's dependencies once.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is marked first, so injection runs at most once per instance even if it fails
      // partway.
      injected = true;
      FragmentStatisticsComponent component = (FragmentStatisticsComponent) generatedComponent();
      FragmentStatistics thisFragment = (FragmentStatistics) this;
      thisFragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext =
        super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a new FragmentContextWrapper each time; componentContext is not used here.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  protected Hilt_FragmentStatistics() {
    super(0, false);
  }

  protected Hilt_FragmentStatistics(int contentLayoutId, boolean doNotApply, int defaultsMask, DefaultConstructorMarker marker) {
    super(contentLayoutId, doNotApply, defaultsMask, marker);
  }
}

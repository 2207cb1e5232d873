/*
 * Wraps FragmentPensionFundChange's host context and inflater in FragmentContextWrapper objects and injects its
 * xMessage, xMap, xLocaleHelper and mPreferenceManager fields. Control enters through onAttach:
 * the Context overload and the Activity overload both call super first, then initComponentContext,
 * then inject. The wrapper and the injected flag are per-instance state that turn later attaches
 * into no-ops, so dependencies are assigned at most once per fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import unnamed.FragmentPensionFundChangeComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentPensionFundChange extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentPensionFundChange() {
    // FragmentService receives this fixed integer from the sole constructor.
    super(R.layout.fragment_pension_fund_change);
  }

  /**
   * Lazily wraps the fragment's base context in the component context.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // This is computed from the same base context, and only when the wrapper is first built, so
      // later changes to the base context do not update it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Injects the fragment's dependencies once.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so two attaches share one set of dependencies instead of
      // replacing them.
      injected = true;
      FragmentPensionFundChangeComponent component = (FragmentPensionFundChangeComponent) generatedComponent();
      FragmentPensionFundChange thisFragment = (FragmentPensionFundChange) this;
      ActivityComponentHolder activityHolder = ((GeneratedComponentHolder) component).activityComponentHolder;
      thisFragment.xMessage = (XMessage) activityHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
      thisFragment.mPreferenceManager = activityHolder.preferenceManager();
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
    // Views inflated through the returned clone see a FragmentContextWrapper built from the original inflater, not
    // the wrapper that getContext returns.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}

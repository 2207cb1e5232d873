/*
 * Prepares FragmentPensionEmailChange, a FragmentService, by wrapping its host context in a FragmentContextWrapper
 * and filling its fields from the activity-level holder. inject takes xMessage from a provider and
 * mPreferenceManager from a getter on the same ActivityComponentHolder, while xMap and
 * xLocaleHelper are new objects for each fragment. Both onAttach overloads run
 * initComponentContext before inject, and getContext returns the wrapper, not the raw context.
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
import unnamed.FragmentPensionEmailChangeComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentPensionEmailChange extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentPensionEmailChange() {
    // The only constructor passes this fixed integer to FragmentService, so a subclass cannot
    // choose a different value.
    super(R.layout.fragment_pension_email_change);
  }

  /**
   * Lazily wraps the fragment's base context in the component context.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // A null base context yields null unless disableGetContextFix was recorded as true; in that
      // case the wrapper built earlier is still returned.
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
      injected = true;
      FragmentPensionEmailChangeComponent component = (FragmentPensionEmailChangeComponent) generatedComponent();
      FragmentPensionEmailChange thisFragment = (FragmentPensionEmailChange) this;
      // The holder is read once, so the message provider and the preference manager come from the
      // same holder.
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
    // The condition is whether the stored wrapper is absent or belongs to the Activity being
    // attached. The wrapper is never replaced, so a second host is detected only here.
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
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}

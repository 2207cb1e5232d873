/*
 * Wraps FragmentOther's host context in a FragmentContextWrapper and fills its xMessage, xMap and xLocaleHelper
 * fields. Both onAttach overloads call initComponentContext and then inject. Each of those steps
 * guards itself, so repeated attaches build the wrapper and assign the fields only once.
 * getContext returns the stored wrapper rather than the raw context, and onGetLayoutInflater wraps
 * the inflater in the same way.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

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

import unnamed.FragmentOtherComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentOther extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  @Override
  public Context getContext() {
    // With no host context the wrapper is withheld, unless disableGetContextFix was set when the
    // wrapper was built; in that case the stored wrapper is returned even while the fragment is
    // detached.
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
      // This is set before the fields are assigned, so a failure below is never retried by a later
      // attach.
      injected = true;
      FragmentOtherComponent component = (FragmentOtherComponent) generatedComponent();
      FragmentOther thisFragment = (FragmentOther) this;
      thisFragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      thisFragment.xMap = new XMap();
      thisFragment.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds when no wrapper exists yet, or when
    // FragmentComponentManager.findActivity resolves the existing wrapper to the Activity now
    // attaching.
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

  protected Hilt_FragmentOther() {
    super(0, false);
  }
}

/*
 * Supplies FragmentPersonalInfo with a FragmentContextWrapper wrapper around its host context and with its xMessage,
 * xMap and xLocaleHelper fields. initComponentContext builds the wrapper lazily and inject assigns
 * the fields once. Both onAttach overloads call them in that order after super. getContext builds
 * the wrapper on demand if attach has not done so yet.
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

import unnamed.FragmentPersonalInfoComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentPersonalInfo extends FragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // A detached fragment normally reports no context. disableGetContextFix, recorded along with
      // the wrapper, turns that off and returns the stale wrapper.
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
      injected = true;
      FragmentPersonalInfoComponent component = (FragmentPersonalInfoComponent) generatedComponent();
      FragmentPersonalInfo thisFragment = (FragmentPersonalInfo) this;
      // xMessage comes from the activity holder's provider, while xMap and xLocaleHelper are
      // constructed here, so each fragment gets its own.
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
    // The inflater is cloned on every call, each time with a new FragmentContextWrapper around the original inflater.
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  protected Hilt_FragmentPersonalInfo() {
    // FragmentBase receives 0 and false from this constructor.
    super(0, false);
  }
}

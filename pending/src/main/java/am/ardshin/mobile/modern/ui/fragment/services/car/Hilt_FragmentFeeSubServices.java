/*
 * Abstract base for FragmentFeeSubServices on top of FragmentBase that wires in a message object,
 * a map and a locale helper through Dagger Hilt and substitutes a FragmentContextWrapper for the
 * host context. Attach creates the wrapper and then injects. inject assigns no preference manager
 * here. Each step runs at most once per instance.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car;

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

import unnamed.FeeSubServicesComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentFeeSubServices extends FragmentBase {
  /**
   * Created on first need and returned by every non-null getContext call afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  protected Hilt_FragmentFeeSubServices() {
    super(0, false);
    disableGetContextFix = false;
    injected = false;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: a call before onAttach finds a null base and a false flag, and gets null.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set ahead of the lookups so repeated attaches keep the first objects.
      injected = true;
      FeeSubServicesComponent component = (FeeSubServicesComponent) generatedComponent();
      // Typed as FragmentBase, so only fields reachable on FragmentBase are assigned here.
      FragmentBase fragment = (FragmentFeeSubServices) this;
      fragment.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper already bound to another activity makes this check throw with the
    // retained-fragment message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}

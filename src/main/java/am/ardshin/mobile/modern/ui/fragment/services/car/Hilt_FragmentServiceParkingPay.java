/*
 * Abstract base for FragmentServiceParkingPay that takes its message, map, locale and preference
 * objects through Dagger Hilt and replaces the fragment context with a FragmentContextWrapper. On
 * every attach path the wrapper is built before inject, created once, and reused by getContext and
 * the layout inflater. The injected flag stops a second attach from reassigning fields.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car;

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

import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import unnamed.ParkingPayComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceParkingPay extends FragmentService {
  /**
   * Null until first built; the null check in initializeComponentContext keeps it a single
   * instance.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceParkingPay() {
    // Passes the parking pay layout resource to FragmentService.
    super(R.layout.fragment_service_parking_pay);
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
    // A null base plus a false flag, the state before any attach, yields null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The component from generatedComponent is cast twice; it must be a GeneratedComponentHolder to
      // reach singletonComponent.
      ParkingPayComponent component = (ParkingPayComponent) generatedComponent();
      FragmentServiceParkingPay fragment = (FragmentServiceParkingPay) this;
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A re-attach to the same activity passes; a different activity makes the check throw.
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
    // Cloning leaves the original inflater as it was, while views inflated here get the wrapper.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}

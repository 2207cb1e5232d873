/*
 * Abstract base for FragmentServiceParkingFine that fills its fields from the Dagger Hilt
 * singleton component and exposes a FragmentContextWrapper as its context. onAttach calls
 * initializeComponentContext and then inject. getContext returns the same wrapper, and
 * onGetLayoutInflater wraps the inflater so inflated views see it too. componentContext and
 * injected together keep this setup to one run per instance.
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
import unnamed.ParkingFineComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceParkingFine extends FragmentService {
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built, so an unattached fragment's getContext returns null.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceParkingFine() {
    super(R.layout.fragment_service_parking_fine);
    disableGetContextFix = false;
    injected = false;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Later calls reuse this object rather than building a new one.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag early keeps inject a no-op after its first run.
      injected = true;
      ParkingFineComponent component = (ParkingFineComponent) generatedComponent();
      FragmentServiceParkingFine fragment = (FragmentServiceParkingFine) this;
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      // xMessage and mPreferenceManager both come from the same singleton component; XMap and
      // LocaleHelper are created fresh.
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when the fragment is attached again to a different activity than the one its wrapper
    // belongs to.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Mirrors the Activity overload but skips the same-activity check.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}

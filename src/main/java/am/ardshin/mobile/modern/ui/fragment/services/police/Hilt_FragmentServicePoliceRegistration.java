/*
 * Injects the police registration fragment's helpers and routes its context through a
 * FragmentContextWrapper. Attachment calls initializeComponentContext, which creates the wrapper
 * and records the FragmentGetContextFix flag once. It then calls inject, which sets xMessage and
 * mPreferenceManager from the singleton component and creates XMap and LocaleHelper. Both calls
 * are idempotent, so each of the two onAttach overloads can run them.
 */
package am.ardshin.mobile.modern.ui.fragment.services.police;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import unnamed.PoliceRegistrationComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentServicePoliceRegistration extends FragmentService {
  /**
   * Holds the wrapper that getContext returns; because it is built only when null, it keeps the
   * context of the first attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_FragmentServicePoliceRegistration() {
    super(R.layout.fragment_service_police_registration);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returning null here keeps callers from using a wrapper whose base fragment has no context,
    // unless the FragmentGetContextFix check disabled that behaviour.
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
      PoliceRegistrationComponent component = (PoliceRegistrationComponent) generatedComponent();
      FragmentServicePoliceRegistration registration = (FragmentServicePoliceRegistration) this;
      ActivityComponentHolder singleton = ((GeneratedComponentHolder) component).activityComponentHolder;
      registration.xMessage = (XMessage) singleton.xMessageProvider.get();
      // XMap and LocaleHelper are constructed for each fragment rather than taken from the
      // singleton component.
      registration.xMap = new XMap();
      registration.xLocaleHelper = new LocaleHelper();
      registration.mPreferenceManager = singleton.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null componentContext means this is the first attach; otherwise the activity found behind
    // the wrapper must be the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}

/*
 * Sets up the police officer service fragment with its dependencies and a wrapped context. A
 * FragmentContextWrapper is built once from the host context when either onAttach overload runs.
 * inject then assigns xMessage and mPreferenceManager from the singleton component, plus new XMap
 * and LocaleHelper instances. getContext returns that wrapper while the fragment is attached, and
 * inflaters are re-cloned around a new wrapper.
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
import unnamed.PoliceOfficerComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentServicePoliceOfficer extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Starts false for each instance; inject flips it before assigning anything, so the assignments
   * run at most once.
   */
  private boolean injected = false;

  public Hilt_FragmentServicePoliceOfficer() {
    super(R.layout.fragment_service_police_officer);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first created; later changes to the base context do not
      // update it.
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
      injected = true;
      PoliceOfficerComponent component = (PoliceOfficerComponent) generatedComponent();
      FragmentServicePoliceOfficer officer = (FragmentServicePoliceOfficer) this;
      ActivityComponentHolder singleton = ((GeneratedComponentHolder) component).activityComponentHolder;
      officer.xMessage = (XMessage) singleton.xMessageProvider.get();
      officer.xMap = new XMap();
      officer.xLocaleHelper = new LocaleHelper();
      officer.mPreferenceManager = singleton.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment may reattach only to the activity its wrapper already points at, because
    // componentContext is never rebuilt.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The original inflater's context becomes the wrapper's base, so views inflated here resolve
    // to this fragment.
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}

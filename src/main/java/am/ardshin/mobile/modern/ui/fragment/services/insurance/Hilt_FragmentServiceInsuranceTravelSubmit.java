/*
 * Prepares the travel-insurance submit fragment by wrapping its context and injecting its fields
 * when it attaches. initializeComponentContext creates one FragmentContextWrapper over the base
 * context and records whether the get-context fix is disabled. inject then copies dependencies out
 * of the activity-level component holder into the subclass, including the country and contacts
 * helpers this screen needs. Both onAttach overloads run these two steps in that order, while
 * getContext and onGetLayoutInflater expose the wrapper to callers and to inflated views.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XContacts;
import am.ardshin.mobile.modern.util.XCountry;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.TravelSubmitComponent;

public abstract class Hilt_FragmentServiceInsuranceTravelSubmit extends FragmentService {
  /**
   * Assigned once, the first time initializeComponentContext finds it null; nothing here clears
   * it, so a detached and reattached fragment keeps the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the base context when the wrapper is built; if it stays false, getContext answers
   * null whenever the superclass has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Set to true before any field is assigned, so inject does its work once even though both
   * onAttach overloads call it.
   */
  private boolean injected;

  public Hilt_FragmentServiceInsuranceTravelSubmit() {
    super(R.layout.fragment_service_insurance_travel_submit);
    this.disableGetContextFix = false;
    this.injected = false;
  }

  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      // Uses super.getContext deliberately, since the overridden getContext calls back into this
      // method.
      Context base = super.getContext();
      this.componentContext = new FragmentContextWrapper(base, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    if (!injected)  {
      injected = true;
      // activityComponent provides xMessage, the preference manager, xCountry and xContacts; xMap
      // and xLocaleHelper are created directly as new objects.
      TravelSubmitComponent component = ((TravelSubmitComponent) (generatedComponent()));
      FragmentServiceInsuranceTravelSubmit hiltInternalUnsafeCast = (FragmentServiceInsuranceTravelSubmit) (this);
      GeneratedComponentHolder generatedComponentHolder = ((GeneratedComponentHolder) (component));
      ActivityComponentHolder activityComponentHolder = generatedComponentHolder.activityComponentHolder;
      hiltInternalUnsafeCast.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
      hiltInternalUnsafeCast.xMap = new XMap();
      hiltInternalUnsafeCast.xLocaleHelper = new LocaleHelper();
      hiltInternalUnsafeCast.mPreferenceManager = activityComponentHolder.preferenceManager();
      hiltInternalUnsafeCast.xCountry = (XCountry) activityComponentHolder.xCountryProvider.get();
      hiltInternalUnsafeCast.xContacts = (XContacts) activityComponentHolder.xContactsProvider.get();
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only when the existing wrapper resolves to the same activity;
    // otherwise the wrapper would refer to the old activity's context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around its own context, so views inflated here are
    // tied to this fragment.
    return superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}

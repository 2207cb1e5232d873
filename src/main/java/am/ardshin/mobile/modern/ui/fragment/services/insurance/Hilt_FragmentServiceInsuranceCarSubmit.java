/*
 * Supplies the car-insurance submit fragment with a wrapped context and its dependencies before it
 * is used. On either onAttach overload, initializeComponentContext wraps the base context once in
 * a FragmentContextWrapper, and inject then fills the subclass fields from the activity-level
 * component holder. getContext returns that wrapper, and onGetLayoutInflater clones the inflater
 * around a new wrapper so that inflated views are tied to this fragment. The componentContext and
 * injected fields make each step run once per instance, so onAttach(Activity) checks that a later
 * attach names the same activity.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance;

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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import unnamed.CarSubmitComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceInsuranceCarSubmit extends FragmentService {
  /**
   * Built on first need by initializeComponentContext and never reset in this class, so every
   * later attach and getContext call reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * Computed alongside componentContext; while false, getContext returns null whenever the
   * fragment has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being assigned twice.
   */
  private boolean injected;

  public Hilt_FragmentServiceInsuranceCarSubmit() {
    super(R.layout.fragment_service_insurance_car_submit);
    this.disableGetContextFix = false;
    this.injected = false;
  }

  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      // The superclass getContext is called here, not the override, because the override calls
      // this method and would recurse.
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
      // The component is cast to GeneratedComponentHolder to reach activityComponent, which
      // supplies xMessage and mPreferenceManager; xMap and xLocaleHelper are new objects made
      // here, not taken from the component.
      CarSubmitComponent component = ((CarSubmitComponent) (generatedComponent()));
      FragmentServiceInsuranceCarSubmit hiltInternalUnsafeCast = (FragmentServiceInsuranceCarSubmit) (this);
      GeneratedComponentHolder generatedComponentHolder = ((GeneratedComponentHolder) (component));
      ActivityComponentHolder activityComponentHolder = generatedComponentHolder.activityComponentHolder;
      hiltInternalUnsafeCast.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
      hiltInternalUnsafeCast.xMap = new XMap();
      hiltInternalUnsafeCast.xLocaleHelper = new LocaleHelper();
      hiltInternalUnsafeCast.mPreferenceManager = activityComponentHolder.preferenceManager();
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or a re-attach to the activity the wrapper already wraps; any
    // other activity would leave componentContext pointing at a stale context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment resolve back to it.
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

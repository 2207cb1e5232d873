/*
 * Provides Hilt field injection and context wrapping for the car search insurance screen, which
 * extends this class. On attach, ensureComponentContext wraps the base context in a
 * FragmentContextWrapper once, and inject fills the screen's xMessage, xMap, xLocaleHelper and
 * mPreferenceManager fields a single time. After that, getContext and onGetLayoutInflater hand out
 * the wrapper instead of the plain context.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentServiceInsuranceCarSearchInjector;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceInsuranceCarSearch extends FragmentService {
  /**
   * Built once by ensureComponentContext and kept from then on.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even after the base context has become null. It is
   * read from FragmentGetContextFix when the wrapper is built.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceInsuranceCarSearch() {
    super(R.layout.fragment_service_insurance_car_search);
    disableGetContextFix = false;
    injected = false;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached with the fix enabled, this reports null the way a plain fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Both onAttach overloads call inject, and this flag makes only the first call assign the
    // fields.
    if (!injected) {
      injected = true;
      FragmentServiceInsuranceCarSearchInjector fragmentComponent = ((FragmentServiceInsuranceCarSearchInjector)generatedComponent());
      FragmentServiceInsuranceCarSearch fragmentData = ((FragmentServiceInsuranceCarSearch) this);
      fragmentData.xMessage = (XMessage) ((GeneratedComponentHolder) fragmentComponent).activityComponentHolder.xMessageProvider.get();
      // XMap and LocaleHelper are new instances for each fragment, while xMessage and the
      // preference manager come from the activity-level holder.
      fragmentData.xMap = new XMap ();
      fragmentData.xLocaleHelper = new LocaleHelper();
      fragmentData.mPreferenceManager = ((GeneratedComponentHolder) fragmentComponent).activityComponentHolder.preferenceManager();
      return;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity while it still holds a
    // wrapper built for the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context, so they see the same component
    // as the fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

/*
 * Provides Hilt field injection and context wrapping for the car set insurance screen, which
 * extends this class. Attaching builds a FragmentContextWrapper around the base context once and
 * then injects xMessage, xMap, xLocaleHelper, mPreferenceManager, xCountry and xContacts a single
 * time. Later calls to getContext and onGetLayoutInflater return or use that wrapper.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentServiceInsuranceCarSetInjector;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceInsuranceCarSet extends FragmentService {
  /**
   * Created by ensureComponentContext the first time it runs and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix together with the wrapper. When true, getContext keeps returning the
   * wrapper once the base context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceInsuranceCarSet() {
    super(R.layout.fragment_service_insurance_car_set);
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
    // With the fix enabled, a fragment whose base context is null returns null here instead of the
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Guards against the double call from the two onAttach overloads, so the fields are assigned
    // only once per instance.
    if (!injected) {
      injected = true;
      FragmentServiceInsuranceCarSetInjector fragmentComponent = ((FragmentServiceInsuranceCarSetInjector)generatedComponent());
      FragmentServiceInsuranceCarSet fragmentData = ((FragmentServiceInsuranceCarSet) this);
      fragmentData.xMessage = (XMessage) ((GeneratedComponentHolder) fragmentComponent).activityComponentHolder.xMessageProvider.get();
      // These two are built fresh for this fragment, while the other fields come from providers on
      // the activity-level holder.
      fragmentData.xMap = new XMap ();
      fragmentData.xLocaleHelper = new LocaleHelper();
      fragmentData.mPreferenceManager = ((GeneratedComponentHolder) fragmentComponent).activityComponentHolder.preferenceManager();
      // Country and contact helpers come from the same activity holder as xMessage.
      fragmentData.xCountry = (XCountry) ((GeneratedComponentHolder) fragmentComponent).activityComponentHolder.xCountryProvider.get();
      fragmentData.xContacts = (XContacts) ((GeneratedComponentHolder) fragmentComponent).activityComponentHolder.xContactsProvider.get();
      return;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity while the wrapper for the first one is still
    // kept.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the cloned inflater means views inflated for this fragment get the component
    // context rather than the plain activity context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

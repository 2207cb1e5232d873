/*
 * Abstract base that prepares FragmentServiceMilitaryBudget: it assigns injected objects from the
 * Dagger Hilt singleton component and replaces the fragment's context with a
 * FragmentContextWrapper. The wrapper is created on first attach or on the first getContext call
 * that has a base context. inject runs right after it. Both are skipped on later calls because
 * componentContext stays set and injected stays true, and inflated views also get the wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.budget;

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
import unnamed.MilitaryBudgetComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceMilitaryBudget extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceMilitaryBudget() {
    // Passes the military budget layout resource up to FragmentService.
    super(R.layout.fragment_service_military_budget);
    disableGetContextFix = false;
    injected = false;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Evaluated once; later getContext calls use the stored value.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before onAttach, getContext returns null rather than building a wrapper with no base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so repeated attaches never reassign the fields.
      injected = true;
      MilitaryBudgetComponent component = (MilitaryBudgetComponent) generatedComponent();
      FragmentServiceMilitaryBudget fragment = (FragmentServiceMilitaryBudget) this;
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      // xMessage comes through a provider and the preference manager through a method, both on the
      // same singleton component.
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the stored wrapper belongs to a different activity than the one now attaching.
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

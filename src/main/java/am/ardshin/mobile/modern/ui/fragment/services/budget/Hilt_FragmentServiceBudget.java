/*
 * Abstract base for FragmentServiceBudget that injects its messaging, map, locale and preference
 * fields from the Dagger Hilt singleton component and serves a FragmentContextWrapper as its
 * context. onAttach builds the wrapper and then injects. getContext and the layout inflater both
 * reuse the wrapper. Each step runs once per instance, guarded by a non-null componentContext and
 * by injected.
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

import unnamed.BudgetComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceBudget extends FragmentService {
  /**
   * Created once and never reassigned in this class; getContext and both onAttach overloads share
   * it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceBudget() {
    super(R.layout.fragment_service_budget);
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
    // If the flag was read as true, this check is skipped and the wrapper is returned even with a
    // null base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag flips before any assignment, so inject does its work only once across the two
      // onAttach paths.
      injected = true;
      BudgetComponent component = (BudgetComponent) generatedComponent();
      FragmentServiceBudget fragment = (FragmentServiceBudget) this;
      ActivityComponentHolder singletonComponent = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) singletonComponent.xMessageProvider.get();
      // XMap and LocaleHelper are new instances per fragment, unlike xMessage, which comes from a
      // singleton provider.
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = singletonComponent.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs after super.onAttach; a wrapper tied to another activity means the fragment was kept
    // across hosts, and the check throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Same order as the Activity overload, without the same-activity check.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }
}

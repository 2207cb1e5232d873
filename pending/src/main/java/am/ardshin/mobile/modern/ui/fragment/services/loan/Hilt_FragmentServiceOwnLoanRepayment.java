/*
 * Gives the own-loan repayment fragment its injected collaborators and a fragment-scoped context.
 * On attach, initializeComponentContext wraps the host context in a FragmentContextWrapper, the
 * first time only. Then inject assigns the fragment's fields: xMessage and mPreferenceManager come
 * from the singleton component, and XMap and LocaleHelper are new objects. The injected flag and
 * the null check on componentContext limit each step to one run per instance, whichever onAttach
 * overload fires.
 */
package am.ardshin.mobile.modern.ui.fragment.services.loan;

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
import unnamed.OwnLoanRepaymentComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentServiceOwnLoanRepayment extends FragmentService {
  /**
   * Stays null until the fragment first attaches or getContext finds a base context; after that it
   * is reused and never replaced.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_FragmentServiceOwnLoanRepayment() {
    super(R.layout.fragment_service_own_loan_repayment);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Read right after the wrapper is made from the same base context, and never re-evaluated
      // afterwards.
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
      OwnLoanRepaymentComponent component = (OwnLoanRepaymentComponent) generatedComponent();
      FragmentServiceOwnLoanRepayment repayment = (FragmentServiceOwnLoanRepayment) this;
      ActivityComponentHolder singleton = ((GeneratedComponentHolder) component).activityComponentHolder;
      repayment.xMessage = (XMessage) singleton.xMessageProvider.get();
      repayment.xMap = new XMap();
      repayment.xLocaleHelper = new LocaleHelper();
      repayment.mPreferenceManager = singleton.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater request gets a new wrapper around the original inflater, separate from
    // componentContext, so inflated views carry the fragment scope.
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}

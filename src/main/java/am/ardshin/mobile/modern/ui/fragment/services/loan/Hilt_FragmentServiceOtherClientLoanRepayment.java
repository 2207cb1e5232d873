/*
 * Injects dependencies into the other-client loan repayment fragment and gives it a wrapped
 * context. Either onAttach overload first builds a single FragmentContextWrapper around the host
 * context. Then inject copies xMessage and the preference manager from the singleton component and
 * creates fresh XMap and LocaleHelper objects, once per instance. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so the fragment's code and its inflated
 * views share the fragment-scoped context.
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
import unnamed.OtherClientLoanRepaymentComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentServiceOtherClientLoanRepayment extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_FragmentServiceOtherClientLoanRepayment() {
    super(R.layout.fragment_service_other_client_loan);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned rather than the old wrapper. The exception is when
    // the FragmentGetContextFix check set disableGetContextFix; then the wrapper kept from the earlier
    // attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set before any field is filled, so repeated calls from either onAttach overload
    // do nothing.
    if (!injected) {
      injected = true;
      OtherClientLoanRepaymentComponent component = (OtherClientLoanRepaymentComponent) generatedComponent();
      FragmentServiceOtherClientLoanRepayment repayment = (FragmentServiceOtherClientLoanRepayment) this;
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
    // A first attach passes because componentContext is still null; a later attach must come from
    // the same activity the wrapper was built on.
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

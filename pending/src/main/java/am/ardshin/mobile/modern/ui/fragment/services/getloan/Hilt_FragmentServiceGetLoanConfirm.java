/*
 * Injects this confirm fragment's dependencies on attach: a context wrapper is made once from the
 * base context, and inject then copies xMessage and mPreferenceManager from the component holder
 * and creates new xMap and xLocaleHelper objects. getContext returns that same wrapper after
 * attach. onGetLayoutInflater wraps each inflater separately. The injected flag makes repeated
 * onAttach calls harmless, and initComponentContext always runs before inject.
 */
package am.ardshin.mobile.modern.ui.fragment.services.getloan;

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

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.GetLoanConfirmComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceGetLoanConfirm extends FragmentService {
  /**
   * Assigned at most once; later attaches keep the wrapper of the first context.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceGetLoanConfirm() {
    super(R.layout.fragment_service_get_loan_confirm);
    disableGetContextFix = false;
    injected = false;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no base context, unless the flag computed in
    // initComponentContext says to return the wrapper anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Set before the fields are filled, so injection never runs twice for one instance.
    if (!injected) {
      injected = true;
      GetLoanConfirmComponent component = (GetLoanConfirmComponent) this.generatedComponent();
      // The cast requires this object to be a FragmentServiceGetLoanConfirm, otherwise
      // ClassCastException is thrown.
      FragmentServiceGetLoanConfirm fragment = (FragmentServiceGetLoanConfirm) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) holder.xMessageProvider.get();
      fragment.xMap = new XMap();
      // Only xMessage and the preference manager are taken from the holder; the two helpers are
      // created fresh here.
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = holder.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // Passes on the first attach (no wrapper yet) or when the wrapper's activity is the one given
    // now; otherwise the check fails.
    Preconditions.checkArgument(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity)
                    == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}

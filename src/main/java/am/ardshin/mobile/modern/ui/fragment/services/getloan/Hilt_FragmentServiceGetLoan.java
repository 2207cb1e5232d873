/*
 * Wires this fragment into its dependency component by wrapping the host context once and then
 * filling the fragment's xMessage, xMap, xLocaleHelper and mPreferenceManager fields from the
 * component's holder. initComponentContext creates the wrapper lazily, and getContext reuses it.
 * onGetLayoutInflater instead gives each inflater its own wrapper. Both onAttach overloads run
 * initComponentContext before inject, and the injected flag limits injection to once per instance.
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
import unnamed.GetLoanComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceGetLoan extends FragmentService {
  /**
   * Built on the first attach or getContext call and never replaced, so every later call returns
   * this same wrapper.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceGetLoan() {
    super(R.layout.fragment_service_get_loan);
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
    // With no base context (before attach or after detach), null is returned unless FragmentGetContextFix
    // told initComponentContext to keep handing out the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set before any work, so a second attach or an explicit call does nothing.
    if (!injected) {
      injected = true;
      GetLoanComponent component = (GetLoanComponent) this.generatedComponent();
      // The cast succeeds only when this object is a FragmentServiceGetLoan; any other subclass
      // fails here with ClassCastException.
      FragmentServiceGetLoan fragment = (FragmentServiceGetLoan) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      fragment.xMessage = (XMessage) holder.xMessageProvider.get();
      // xMap and xLocaleHelper are new per fragment, while xMessage and the preference manager
      // come from the shared holder.
      fragment.xMap = new XMap();
      fragment.xLocaleHelper = new LocaleHelper();
      fragment.mPreferenceManager = holder.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // A second attach to a different activity fails this check, because componentContext still
    // wraps the first one.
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

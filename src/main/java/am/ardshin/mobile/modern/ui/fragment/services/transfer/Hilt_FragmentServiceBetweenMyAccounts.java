/*
 * Wires a FragmentService subclass to a single FragmentContextWrapper and injects its fields at
 * attach time. Attaching runs super.onAttach and builds the wrapper through
 * ensureComponentContext. inject then reads the component's activity holder and assigns the
 * subclass fields. The one wrapper serves both getContext and onGetLayoutInflater, and the wrapper
 * and the injection each happen at most once per instance.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer;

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
import unnamed.BetweenMyAccountsComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceBetweenMyAccounts extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Set before any field is assigned, so the body of inject runs at most once per instance.
   */
  private boolean injected = false;

  public Hilt_FragmentServiceBetweenMyAccounts() {
    super(R.layout.fragment_service_between_my_accounts);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new FragmentContextWrapper(context, this);
      // Computed once, together with the wrapper, from the unwrapped host context.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a fragment without a host context returns null; with it true, the
    // cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      BetweenMyAccountsComponent test = ((BetweenMyAccountsComponent) generatedComponent());
      FragmentServiceBetweenMyAccounts dataTest = (FragmentServiceBetweenMyAccounts) this;
      ActivityComponentHolder activityComponentHolder =
          ((GeneratedComponentHolder) test).activityComponentHolder;
      dataTest.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
      // XMap and LocaleHelper are built fresh for this fragment, unlike XMessage and the
      // preference manager, which come from the holder.
      dataTest.xMap = new XMap();
      dataTest.xLocaleHelper = new LocaleHelper();
      dataTest.mPreferenceManager = activityComponentHolder.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // The check passes on the first attach, when no wrapper exists yet; after that the wrapper's
    // activity must be this one.
    Preconditions.checkArgument(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    // The wrapper is built only after super.onAttach has run, so it wraps the context the base
    // class now reports.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

}

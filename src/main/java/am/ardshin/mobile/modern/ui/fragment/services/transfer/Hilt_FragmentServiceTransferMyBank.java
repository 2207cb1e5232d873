/*
 * Wraps a FragmentService subclass's host context and injects its fields once it attaches,
 * including contacts and country helpers. The onAttach overloads call super, then
 * ensureComponentContext, then inject. inject pulls shared objects from the activity holder and
 * creates xMap and xLocaleHelper directly. The wrapper built once in ensureComponentContext is
 * what getContext and onGetLayoutInflater return, so all later context use goes through it.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer;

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

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.TransferMyBankComponent;

public abstract class Hilt_FragmentServiceTransferMyBank extends FragmentService {
  /**
   * Created on the first attach or getContext call and reused afterwards; never reset here.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Makes inject idempotent: the first call assigns every field, and later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_FragmentServiceTransferMyBank() {
    super(R.layout.fragment_service_transfer_my_bank);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new FragmentContextWrapper(context, this);
      // Set only when the wrapper is first built, so its value is fixed for this fragment.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any wrap the flag is false, so an unattached fragment yields null instead of a
    // wrapper over a null context.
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
      TransferMyBankComponent test = ((TransferMyBankComponent) generatedComponent());
      FragmentServiceTransferMyBank dataTest = (FragmentServiceTransferMyBank) this;
      ActivityComponentHolder activityComponentHolder =
          ((GeneratedComponentHolder) test).activityComponentHolder;
      dataTest.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
      dataTest.xMap = new XMap();
      dataTest.xLocaleHelper = new LocaleHelper();
      dataTest.mPreferenceManager = activityComponentHolder.preferenceManager();
      // xContacts and xCountry, like xMessage, come from providers on the activity holder; the two
      // helpers above are new per fragment.
      dataTest.xContacts = (XContacts) activityComponentHolder.xContactsProvider.get();
      dataTest.xCountry = (XCountry) activityComponentHolder.xCountryProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Passes when no wrapper exists yet; otherwise the wrapper must resolve to the activity being
    // attached.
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
    // Views inflated through this clone receive the wrapper rather than the plain host context.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so the wrapper is built over the context the base class now
    // holds.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

}

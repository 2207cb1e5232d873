/*
 * Wraps a FragmentService subclass's host context and injects its fields, including country and
 * contacts helpers, when it attaches. Each onAttach runs super, builds the FragmentContextWrapper
 * once through ensureComponentContext, then calls inject. inject reads the activity holder from
 * the component and fills the subclass fields. getContext and onGetLayoutInflater share the
 * wrapper, and the guards on componentContext and injected stop either step from repeating.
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
import unnamed.TransferByPhoneComponent;

public abstract class Hilt_FragmentServiceTransferByPhone extends FragmentService {
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built; only then can getContext return the wrapper while the
   * base context is null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Set first so the assignments below happen once even though two attach paths call inject.
   */
  private boolean injected = false;

  public Hilt_FragmentServiceTransferByPhone() {
    super(R.layout.fragment_service_transfer_by_phone);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new FragmentContextWrapper(context, this);
      // Read from the raw host context, not the wrapper, and only on the first build.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A fragment with no host context and the flag still false gets null rather than a wrapper
    // built over null.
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
      TransferByPhoneComponent test = ((TransferByPhoneComponent) generatedComponent());
      FragmentServiceTransferByPhone dataTest = (FragmentServiceTransferByPhone) this;
      ActivityComponentHolder activityComponentHolder =
          ((GeneratedComponentHolder) test).activityComponentHolder;
      dataTest.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
      dataTest.xMap = new XMap();
      dataTest.xLocaleHelper = new LocaleHelper();
      dataTest.mPreferenceManager = activityComponentHolder.preferenceManager();
      // Unlike xMap and xLocaleHelper, which are created here, xCountry and xContacts come from
      // holder providers, like xMessage.
      dataTest.xCountry = (XCountry) activityComponentHolder.xCountryProvider.get();
      dataTest.xContacts = (XContacts) activityComponentHolder.xContactsProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // The first attach has no wrapper and passes; later attaches must reach the same activity
    // through the existing wrapper.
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
    // Wrapping the inflater gives inflated views the same wrapped context getContext hands out.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    // super.onAttach comes before the wrapper is built so the wrapper sees the context the base
    // class now holds.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

}

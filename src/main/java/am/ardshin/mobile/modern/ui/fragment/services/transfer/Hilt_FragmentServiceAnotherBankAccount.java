/*
 * Gives a FragmentService subclass a wrapped context and fills its dependency fields once it is
 * attached. Each onAttach overload calls super first. Then ensureComponentContext wraps the host
 * context, and inject copies objects from the activity-level holder into the subclass fields.
 * getContext and the layout inflater then hand out that wrapper. The injected flag and the null
 * check on componentContext make repeated attaches harmless.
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

import unnamed.AnotherBankAccountComponent;
import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceAnotherBankAccount extends FragmentService {
  /**
   * Null until the first attach or getContext call that builds it, then kept for the fragment's
   * lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_FragmentServiceAnotherBankAccount() {
    super(R.layout.fragment_service_another_bank_account);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new FragmentContextWrapper(context, this);
      // Read only when the wrapper is first built, so later calls never change it.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag starts false, so an unattached fragment returns null here instead of wrapping a
    // null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Both onAttach overloads can reach this point, so the flag keeps the fields from being
    // assigned twice.
    if (!injected) {
      injected = true;
      AnotherBankAccountComponent test = ((AnotherBankAccountComponent) generatedComponent());
      FragmentServiceAnotherBankAccount dataTest = (FragmentServiceAnotherBankAccount) this;
      ActivityComponentHolder activityComponentHolder =
          ((GeneratedComponentHolder) test).activityComponentHolder;
      dataTest.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
      dataTest.xMap = new XMap();
      dataTest.xLocaleHelper = new LocaleHelper();
      dataTest.mPreferenceManager = activityComponentHolder.preferenceManager();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // An existing wrapper must lead to the activity now attaching, so reattaching to a different
    // activity fails this check.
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
    // Views inflated through the clone see the wrapper, which is the same context getContext
    // returns.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

}

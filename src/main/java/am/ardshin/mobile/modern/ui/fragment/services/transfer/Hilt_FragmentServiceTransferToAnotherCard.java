/*
 * Gives a FragmentService subclass one wrapped context and fills its dependency fields on attach.
 * After super.onAttach, ensureComponentContext builds the FragmentContextWrapper from the host
 * context. inject then assigns xMessage and mPreferenceManager from the activity holder and
 * creates xMap and xLocaleHelper. getContext and onGetLayoutInflater both return that wrapper, and
 * the null check and injected flag keep repeated attaches from rebuilding it or reassigning
 * fields.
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.TransferToAnotherCardComponent;

public abstract class Hilt_FragmentServiceTransferToAnotherCard extends FragmentService {
  /**
   * Null until first needed, then shared by getContext and every inflated view.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Ensures that both onAttach overloads together assign the fields only once.
   */
  private boolean injected = false;

  public Hilt_FragmentServiceTransferToAnotherCard() {
    super(R.layout.fragment_service_transfer_to_another_card);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new FragmentContextWrapper(context, this);
      // Evaluated once with the wrapper; getContext consults it when the base context is null.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag is false until the first wrap, so an unattached fragment returns null here.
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
      // The casts assume the component exposes a GeneratedComponentHolder and that this is a
      // FragmentServiceTransferToAnotherCard.
      TransferToAnotherCardComponent test = ((TransferToAnotherCardComponent) generatedComponent());
      FragmentServiceTransferToAnotherCard dataTest = (FragmentServiceTransferToAnotherCard) this;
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
    // Reattaching this fragment to a different activity fails because its existing wrapper still
    // points to the first one.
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
    // The clone carries the wrapper, so inflated views share the fragment's wrapped context.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this path performs no reattach check before building the
    // wrapper.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

}

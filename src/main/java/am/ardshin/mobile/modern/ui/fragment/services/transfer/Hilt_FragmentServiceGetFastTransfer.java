/*
 * Prepares a FragmentService subclass by wrapping its host context and filling its fields from an
 * activity-scoped holder. On attach, super runs first, then ensureComponentContext creates the
 * wrapper and inject assigns xMessage, xMap, xLocaleHelper and mPreferenceManager. Afterwards
 * getContext and onGetLayoutInflater expose the wrapper in place of the raw host context. The
 * guards on componentContext and injected keep both steps to a single run.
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
import unnamed.GetFastTransferComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceGetFastTransfer extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Guards inject so that calls from both onAttach overloads, or from a second attach, leave the
   * fields as first set.
   */
  private boolean injected = false;

  public Hilt_FragmentServiceGetFastTransfer() {
    super(R.layout.fragment_service_get_fast_transfer);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new FragmentContextWrapper(context, this);
      // This flag decides whether getContext may return the wrapper while super.getContext is
      // null.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first wrap the flag is false, so a detached fragment reports null instead of a
    // wrapper around nothing.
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
      // The cast to the subclass type requires every concrete instance of this class to be a
      // FragmentServiceGetFastTransfer.
      GetFastTransferComponent test = ((GetFastTransferComponent) generatedComponent());
      FragmentServiceGetFastTransfer dataTest = (FragmentServiceGetFastTransfer) this;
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
    // A fragment kept across a new activity would still hold the old wrapper and fail here.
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
    // The inflater is cloned rather than changed, so the original inflater keeps its own context.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload but without the reattach check.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

}

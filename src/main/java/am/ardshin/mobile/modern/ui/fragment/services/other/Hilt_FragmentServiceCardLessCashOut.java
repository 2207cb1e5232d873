/*
 * Prepares the cardless cash-out fragment by injecting its dependencies and wrapping its context.
 * Attachment runs initializeComponentContext and then inject. inject fills xMessage, xContacts,
 * xCountry and mPreferenceManager from the singleton component and gives the fragment its own XMap
 * and LocaleHelper. getContext returns the stored FragmentContextWrapper instead of the host
 * context. onGetLayoutInflater clones the inflater with a fresh wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.other;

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

import unnamed.CardLessCashOutComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.GeneratedComponentHolder;
import unnamed.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_FragmentServiceCardLessCashOut extends FragmentService {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject so that a second onAttach callback, or a later reattach to the same activity,
   * does not reassign the fields.
   */
  private boolean injected = false;

  public Hilt_FragmentServiceCardLessCashOut() {
    super(R.layout.fragment_service_cardless_cashout);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, the base context is null and disableGetContextFix is still false,
    // so callers get null instead of a wrapper built on nothing.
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
      CardLessCashOutComponent component = (CardLessCashOutComponent) generatedComponent();
      FragmentServiceCardLessCashOut cashOut = (FragmentServiceCardLessCashOut) this;
      ActivityComponentHolder singleton = ((GeneratedComponentHolder) component).activityComponentHolder;
      cashOut.xMessage = (XMessage) singleton.xMessageProvider.get();
      cashOut.xMap = new XMap();
      cashOut.xLocaleHelper = new LocaleHelper();
      cashOut.mPreferenceManager = singleton.preferenceManager();
      // The contacts and country helpers come from providers on the same singleton component as
      // xMessage.
      cashOut.xContacts = (XContacts) singleton.xContactsProvider.get();
      cashOut.xCountry = (XCountry) singleton.xCountryProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails the state check when the existing wrapper belongs to a different activity than the one
    // now attaching; a first attach always passes because componentContext is null.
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

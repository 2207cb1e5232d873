/*
 * Prepares the betting-search service fragment for Hilt injection. A FragmentContextWrapper around
 * the host context is created once and returned from getContext and used for layout inflation.
 * Both onAttach overloads create that wrapper before calling inject, which assigns XMessage, XMap,
 * LocaleHelper and the preference manager on the subclass a single time. A repeated attach to
 * another activity fails the state check instead of reusing the old wrapper.
 */
package am.ardshin.mobile.modern.ui.fragment.services.betting;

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
import unnamed.BettingSearchComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceBettingSearch extends FragmentService {
  /**
   * Stays null until the first attach or getContext call, then holds the one wrapper used for the
   * rest of this fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Decides, from the base context, whether getContext still returns the wrapper when the fragment
   * has no base context; false makes it return null.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceBettingSearch() {
    super(R.layout.fragment_service_betting_search);
    disableGetContextFix = false;
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Allows a repeat attach only when the stored wrapper already points at the same activity, so
    // the fragment cannot move to a new host with stale fields.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the fragment-bound wrapper as their context rather than the raw base
    // context.
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Marked before the assignments, so a second call from the other attach path leaves the first
    // values in place.
    injected = true;
    BettingSearchComponent component = (BettingSearchComponent) generatedComponent();
    FragmentServiceBettingSearch fragment = (FragmentServiceBettingSearch) this;
    ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
    // Only XMessage and the preference manager come from the activity component holder; XMap and
    // LocaleHelper are created new for this fragment.
    fragment.xMessage = (XMessage) holder.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
    fragment.mPreferenceManager = holder.preferenceManager();
  }
}

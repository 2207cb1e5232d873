/*
 * Prepares the close-account service fragment for Hilt injection. It wraps the host context in a
 * FragmentContextWrapper tied to this fragment and returns that wrapper from getContext and from
 * layout inflation. Either onAttach overload runs ensureComponentContext before inject, so the
 * wrapper exists before the component is fetched. The injected flag fills the subclass fields only
 * once, and the Activity overload rejects a second attach to a different activity.
 */
package am.ardshin.mobile.modern.ui.fragment.services.account;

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
import unnamed.CloseAccountComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceCloseAccount extends FragmentService {
  /**
   * Created on the first attach or getContext call and kept afterwards, so later attaches reuse
   * the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is first built; while false, getContext returns
   * null once the fragment has no base context instead of handing out the kept wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceCloseAccount() {
    super(R.layout.fragment_service_close_account);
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
    // A second attach passes only if the existing wrapper still resolves to this same activity;
    // otherwise checkState fails with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives views inflated by this fragment the
    // fragment-bound context instead of the plain activity one.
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
    // Set before the lookups, so the second onAttach overload, which also calls inject, returns
    // early and keeps the first assignments.
    injected = true;
    CloseAccountComponent component = (CloseAccountComponent) generatedComponent();
    FragmentServiceCloseAccount fragment = (FragmentServiceCloseAccount) this;
    ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
    // XMessage and the preference manager come from the activity component holder, while XMap and
    // LocaleHelper are new instances made for this fragment.
    fragment.xMessage = (XMessage) holder.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
    fragment.mPreferenceManager = holder.preferenceManager();
  }
}

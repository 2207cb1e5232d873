/*
 * Prepares the open-account service fragment for Hilt injection by wrapping its host context in a
 * FragmentContextWrapper bound to the fragment. getContext and onGetLayoutInflater both hand out
 * that wrapper, so views and callers see the same context. Each onAttach overload builds the
 * wrapper first and then injects, and the injected flag keeps the subclass fields from being
 * assigned twice. Re-attaching to a different activity is refused by the state check in the
 * Activity overload.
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
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.OpenAccountComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentServiceOpenAccount extends FragmentService {
  /**
   * Built lazily by ensureComponentContext and never replaced, so every caller gets the same
   * wrapper for this fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the base context at wrapper creation; when false, a missing base context makes
   * getContext return null rather than the stored wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_FragmentServiceOpenAccount() {
    super(R.layout.fragment_service_open_account);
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
    // The state check fails when a wrapper already exists and belongs to another activity; the
    // first attach always passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater receive the fragment-bound wrapper as their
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
    // Flag is raised before any lookup, so the repeat call from the other onAttach overload does
    // nothing.
    injected = true;
    OpenAccountComponent component = (OpenAccountComponent) generatedComponent();
    FragmentServiceOpenAccount fragment = (FragmentServiceOpenAccount) this;
    ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
    // The activity component supplies XMessage through its provider and the preference manager
    // directly; XMap and LocaleHelper are constructed fresh here.
    fragment.xMessage = (XMessage) holder.xMessageProvider.get();
    fragment.xMap = new XMap();
    fragment.xLocaleHelper = new LocaleHelper();
    fragment.mPreferenceManager = holder.preferenceManager();
  }
}

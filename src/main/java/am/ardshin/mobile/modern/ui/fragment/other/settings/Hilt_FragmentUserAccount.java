/*
 * Prepares FragmentUserAccount before use by giving it a wrapped Context and filling its fields
 * once. Both onAttach overloads first call ensureComponentContext26, which builds
 * componentContext, and then call inject. inject reads the Hilt component returned by
 * generatedComponent. It takes the message object and preference manager from the activity holder
 * and creates fresh map, locale-helper and repository instances. getContext returns
 * componentContext instead of the host's context. onGetLayoutInflater clones the inflater onto a
 * FragmentContextWrapper built from this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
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
import unnamed.GeneratedComponentHolder;
import unnamed.SmsRepository;
import unnamed.UserAccountComponent;
import unnamed.UserRepository;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentUserAccount extends FragmentBase {
  protected Hilt_FragmentUserAccount() {
    super(0, false);
  }

  /**
   * Guards inject so the fields are assigned only on the first attach; a later onAttach keeps the
   * instances already set.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, while componentContext is still null, or when the
    // existing componentContext resolves to this same activity. It is false only on reattach to a
    // different activity, because componentContext is built once and never replaced.
    Preconditions
        .checkState(
            componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity,
            "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext26();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext26();
    inject();
  }

  /**
   * Builds componentContext lazily and sets disableGetContextFix from the same superclass context;
   * once componentContext is non-null neither field changes again.
   */
  public final void ensureComponentContext26() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While detached this returns null unless disableGetContextFix was set on first attach; in
    // that case the stored componentContext is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext26();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // These casts need generatedComponent to return a UserAccountComponent that is also a
      // GeneratedComponentHolder; any other object throws ClassCastException here.
      UserAccountComponent component = (UserAccountComponent) generatedComponent();
      FragmentUserAccount account = (FragmentUserAccount) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      // Only xMessage and mPreferenceManager come from the activity holder; the other four fields
      // get new instances per fragment.
      account.xMessage = (XMessage) holder.xMessageProvider.get();
      account.xMap = new XMap();
      account.xLocaleHelper = new LocaleHelper();
      account.mPreferenceManager = holder.preferenceManager();
      account.mSmsRepo = new SmsRepository();
      account.mOnlineRegRepo = new UserRepository();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new FragmentContextWrapper is built on every call, so each inflater clone carries its own wrapper rather than
    // componentContext.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}

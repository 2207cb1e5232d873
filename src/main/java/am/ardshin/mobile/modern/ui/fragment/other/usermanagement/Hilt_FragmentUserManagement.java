/*
 * Prepares FragmentUserManagement by building a wrapped Context and injecting three base-class
 * fields on first attach. Both onAttach overloads call ensureComponentContext28 and then inject,
 * in that order. inject reads the message object from the activity holder of the Hilt component
 * returned by generatedComponent. It creates the map and locale helper fresh. getContext serves
 * componentContext instead of the host context. onGetLayoutInflater clones the inflater onto a FragmentContextWrapper
 * tied to this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other.usermanagement;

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

import unnamed.GeneratedComponentHolder;
import unnamed.UserManagementComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentUserManagement extends FragmentBase {
  protected Hilt_FragmentUserManagement() {
    super(0, false);
  }

  /**
   * Ensures inject assigns fields once per fragment instance, even if onAttach runs again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach, or when componentContext already resolves to this activity; false when
    // the fragment is attached to a second activity.
    Preconditions
        .checkState(
            componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity,
            "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext28();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext28();
    inject();
  }

  /**
   * Builds componentContext and disableGetContextFix once, from whatever super.getContext returns
   * at that moment.
   */
  public final void ensureComponentContext28() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null when detached, unless disableGetContextFix was set, in which case the saved
    // componentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext28();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      UserManagementComponent component = (UserManagementComponent) generatedComponent();
      // The cast checks only that this is a FragmentUserManagement; every assignment below targets
      // fields declared on FragmentBase.
      FragmentBase base = (FragmentUserManagement) this;
      base.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      base.xMap = new XMap();
      base.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone use a new FragmentContextWrapper per call, not componentContext.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}

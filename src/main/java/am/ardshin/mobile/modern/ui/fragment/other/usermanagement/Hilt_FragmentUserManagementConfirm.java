/*
 * Prepares FragmentUserManagementConfirm by wrapping its Context and injecting base-class fields
 * once. Each onAttach overload calls ensureComponentContext29 before inject. inject pulls the
 * message object from the activity holder of the Hilt component returned by generatedComponent. It
 * creates new map and locale-helper objects. getContext and onGetLayoutInflater then expose
 * wrapped contexts tied to this fragment instead of the host's raw context.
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
import unnamed.UserManagementConfirmComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentUserManagementConfirm extends FragmentBase {
  protected Hilt_FragmentUserManagementConfirm() {
    super(0, false);
  }

  /**
   * Once true, inject returns at once, so the three fields keep the objects from the first attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on first attach or when componentContext resolves to the activity now attaching;
    // reattaching to another activity makes it false.
    Preconditions
        .checkState(
            componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity,
            "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext29();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext29();
    inject();
  }

  /**
   * Lazily creates componentContext and disableGetContextFix; both are fixed from the first call
   * onward.
   */
  public final void ensureComponentContext29() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // After detach the result is null unless disableGetContextFix was set earlier, which keeps
    // componentContext available.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext29();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // A component that is not a UserManagementConfirmComponent and GeneratedComponentHolder
      // causes ClassCastException here.
      UserManagementConfirmComponent component = (UserManagementConfirmComponent) generatedComponent();
      // The cast only verifies the subclass; the fields set below all belong to FragmentBase.
      FragmentBase base = (FragmentUserManagementConfirm) this;
      base.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      base.xMap = new XMap();
      base.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the inflater in a new FragmentContextWrapper with this fragment, separate from
    // componentContext.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}

/*
 * Prepares FragmentUserManagementView by wrapping its Context and filling three FragmentBase
 * fields on first attach. The onAttach overloads call ensureComponentContext30 first and then
 * inject. inject reads the message object from the activity holder of the Hilt component returned
 * by generatedComponent. It creates new map and locale-helper objects. getContext returns
 * componentContext rather than the host's context. onGetLayoutInflater clones the inflater onto a
 * FragmentContextWrapper built with this fragment.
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
import unnamed.UserManagementViewComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentUserManagementView extends FragmentBase {
  protected Hilt_FragmentUserManagementView() {
    super(0, false);
  }

  /**
   * Makes inject idempotent: only the first call assigns fields.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true on first attach or when componentContext resolves to the same
    // activity; it turns false when a kept fragment attaches to a different activity.
    Preconditions
        .checkState(
            componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity,
            "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext30();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext30();
    inject();
  }

  /**
   * Creates componentContext and reads disableGetContextFix from the superclass context only while
   * componentContext is still null.
   */
  public final void ensureComponentContext30() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Null is returned only when there is no host context and disableGetContextFix is false;
    // otherwise componentContext is built if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext30();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent must return a UserManagementViewComponent that is also a
      // GeneratedComponentHolder, or these casts throw ClassCastException.
      UserManagementViewComponent component = (UserManagementViewComponent) generatedComponent();
      FragmentBase base = (FragmentUserManagementView) this;
      base.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
      base.xMap = new XMap();
      base.xLocaleHelper = new LocaleHelper();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh FragmentContextWrapper from the inflater and this fragment, so clones never share
    // componentContext.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}

/*
 * Supplies FragmentUserControl with a wrapped Context and its dependencies before use. Either
 * onAttach overload first calls ensureComponentContext27, which builds componentContext, and then
 * calls inject. inject reads the activity holder from the Hilt component returned by
 * generatedComponent. From that holder it fills two message fields and the preference manager, and
 * it creates new map and locale-helper objects. getContext returns componentContext rather than
 * the host context. onGetLayoutInflater hands views a FragmentContextWrapper built around this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings;

import unnamed.FragmentContextWrapper;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.Message;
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
import unnamed.UserControlComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentUserControl extends FragmentBase {
  protected Hilt_FragmentUserControl() {
    super(0, false);
  }

  /**
   * Set on the first inject, so reattaching never replaces the objects already assigned.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes only when no componentContext exists yet or when it belongs to the activity now
    // attaching; componentContext is never rebuilt, so a different activity makes the condition
    // false.
    Preconditions
        .checkState(
            componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity,
            "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext27();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext27();
    inject();
  }

  /**
   * Creates componentContext and disableGetContextFix together from the superclass context, and
   * only while componentContext is null.
   */
  public final void ensureComponentContext27() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, this returns null; otherwise callers
    // get componentContext, building it first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext27();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if generatedComponent returns anything other than a
      // UserControlComponent that is also a GeneratedComponentHolder.
      UserControlComponent component = (UserControlComponent) generatedComponent();
      FragmentUserControl control = (FragmentUserControl) this;
      ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
      control.xMessage = (XMessage) holder.xMessageProvider.get();
      control.xMap = new XMap();
      control.xLocaleHelper = new LocaleHelper();
      // mMessage reads the same messageProvider as xMessage but is cast to Message; whether both
      // fields end up sharing one object depends on that provider.
      control.mMessage = (Message) holder.xMessageProvider.get();
      control.mPreferenceManager = holder.preferenceManager();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater onto a new FragmentContextWrapper built from the original inflater and this
    // fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}

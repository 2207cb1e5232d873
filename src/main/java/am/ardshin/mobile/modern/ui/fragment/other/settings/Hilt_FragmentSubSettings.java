/*
 * Injection base for FragmentSubSettings. Attaching wraps the host context in a
 * FragmentContextWrapper bound to this fragment, then inject assigns XMessage and
 * mPreferenceManager from the parent activity component, plus a new XMap and LocaleHelper.
 * mPreferenceManager stays null until this runs, so settingChanged in the subclass depends on the
 * fragment being attached.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings;

import dagger.hilt.internal.Preconditions;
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

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.SubSettingsComponent;

public abstract class Hilt_FragmentSubSettings extends FragmentBase {
 /**
  * Created once on first need and returned by getContext from then on.
  */
 private ContextWrapper componentContext;

 /**
  * Prevents a second onAttach overload, or a later re-attach, from replacing injected fields.
  */
 private boolean injected;

 private boolean disableGetContextFix;

 protected Hilt_FragmentSubSettings() {
  super(0, false);
 }

 // Passes FragmentBase's default-argument construction through.
 protected Hilt_FragmentSubSettings(int layoutId, boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
  super(layoutId, flag, defaultsMask, marker);
 }

 @Override
 public Context getContext() {
  // While no host context exists and the switch is off or unread, callers get null instead of a
  // stale wrapper.
  if (super.getContext() == null && !disableGetContextFix) {
   return null;
  }
  ensureComponentContext();
  return componentContext;
 }

 private void ensureComponentContext() {
  if (componentContext == null) {
   componentContext =
           new FragmentContextWrapper(super.getContext(), this);
   // Evaluated only when the wrapper is first built, using the context available at that moment.
   disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 @Override
 public void inject() {
  if (!injected) {
   injected = true;
   SubSettingsComponent component = (SubSettingsComponent) generatedComponent();
   // The downcast holds only when this instance is a FragmentSubSettings.
   FragmentSubSettings settings = (FragmentSubSettings) this;
   ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
   settings.xMessage = (XMessage) holder.xMessageProvider.get();
   settings.xMap = new XMap();
   settings.xLocaleHelper = new LocaleHelper();
   // This is the field that settingChanged in FragmentSubSettings writes through.
   settings.mPreferenceManager = holder.preferenceManager();
  }
 }

 @Override
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper wrappedContext = componentContext;
  // A wrapper built for one activity rejects attachment to another.
  Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
  ensureComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
  // The clone carries the wrapper, so inflated views resolve their context through this fragment.
  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
 }

 @Override
 public void onAttach(Context context) {
  // Safe to run after the Activity overload because both guarded steps skip on the second call.
  super.onAttach(context);
  ensureComponentContext();
  inject();
 }
}

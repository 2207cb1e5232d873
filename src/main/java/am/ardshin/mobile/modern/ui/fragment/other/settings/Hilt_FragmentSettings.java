/*
 * Injection base for FragmentSettings. On attach it wraps the host context for this fragment and
 * injects once. XMessage, the preference manager and the biometric helper come from the parent
 * activity component. XMap and two separate LocaleHelper instances, one in xLocaleHelper and one
 * in localeHelper, are created new.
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

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.SettingsComponent;

public abstract class Hilt_FragmentSettings extends FragmentBase {
 /**
  * Fragment-scoped wrapper, created on first use and kept for the life of the instance.
  */
 private ContextWrapper componentContext;

 /**
  * True from the first inject call on, which turns later calls into no-ops.
  */
 private boolean injected;

 private boolean disableGetContextFix;

 protected Hilt_FragmentSettings() {
  super(0, false);
 }

 @Override
 public Context getContext() {
  // Mirrors a plain fragment's null result while detached, unless the switch read earlier says
  // otherwise.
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
   disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 @Override
 public void inject() {
  if (!injected) {
   injected = true;
   SettingsComponent component = (SettingsComponent) generatedComponent();
   // Fails with ClassCastException for any subclass other than FragmentSettings.
   FragmentSettings settings = (FragmentSettings) this;
   ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
   settings.xMessage = (XMessage) holder.xMessageProvider.get();
   settings.xMap = new XMap();
   settings.xLocaleHelper = new LocaleHelper();
   settings.mPreferenceManager = holder.preferenceManager();
   // The biometric helper is the one dependency here that only this settings base pulls from the
   // parent component.
   settings.mBiometricHelper = holder.biometricHelper();
   settings.localeHelper = new LocaleHelper();
  }
 }

 @Override
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper wrappedContext = componentContext;
  // Only the first activity a wrapper was built for is accepted on later attaches.
  Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
  ensureComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
  // Inflated views get the wrapper as their context, not the bare host context.
  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
 }

 @Override
 public void onAttach(Context context) {
  // Repeats the wrapper and inject steps; both are guarded, so a second run changes nothing.
  super.onAttach(context);
  ensureComponentContext();
  inject();
 }
}

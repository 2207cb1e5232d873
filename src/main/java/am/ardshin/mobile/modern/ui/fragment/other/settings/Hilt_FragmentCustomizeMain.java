/*
 * Injection base for FragmentCustomizeMain. Attaching creates a FragmentContextWrapper around the
 * host context. inject then fills the subclass fields exactly once: XMessage and
 * mPreferenceManager come from the parent activity component, and a new XMap and LocaleHelper are
 * created. mPreferenceManager is null until inject runs, so the subclass must not read it before
 * onAttach.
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
import unnamed.CustomizeMainComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;

public abstract class Hilt_FragmentCustomizeMain extends FragmentBase {
 /**
  * Built on first need and never replaced, even after the fragment detaches.
  */
 private ContextWrapper componentContext;

 /**
  * Set at the start of inject, so later attaches leave the already injected fields untouched.
  */
 private boolean injected;

 private boolean disableGetContextFix;

 protected Hilt_FragmentCustomizeMain() {
  super(0, false);
 }

 // Passes FragmentBase's default-argument construction through.
 protected Hilt_FragmentCustomizeMain(int layoutId, boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
  super(layoutId, flag, defaultsMask, marker);
 }

 @Override
 public Context getContext() {
  // Returns null only while there is no host context and the compatibility switch was off or has
  // not been read yet.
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
   // The switch is read once, from the context present when the wrapper is built.
   disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 @Override
 public void inject() {
  if (!injected) {
   injected = true;
   CustomizeMainComponent component = (CustomizeMainComponent) generatedComponent();
   // Any subclass other than FragmentCustomizeMain makes this downcast throw.
   FragmentCustomizeMain main = (FragmentCustomizeMain) this;
   ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
   main.xMessage = (XMessage) holder.xMessageProvider.get();
   main.xMap = new XMap();
   main.xLocaleHelper = new LocaleHelper();
   // This is the preference manager that updateDB and updateGroups in FragmentCustomizeMain write
   // through.
   main.mPreferenceManager = holder.preferenceManager();
  }
 }

 @Override
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper wrappedContext = componentContext;
  // Attaching to a different activity than the one the wrapper was built for fails this check.
  Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
  ensureComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
  // The cloned inflater gives inflated views this fragment's wrapper as their context.
  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
 }

 @Override
 public void onAttach(Context context) {
  // Runs the same steps as the Activity overload, minus the activity check; the guards make
  // repeated calls harmless.
  super.onAttach(context);
  ensureComponentContext();
  inject();
 }
}

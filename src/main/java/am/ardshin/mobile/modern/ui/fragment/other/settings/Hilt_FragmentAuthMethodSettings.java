/*
 * Wires dependency injection into FragmentAuthMethodSettings. On attach it wraps the host context
 * in a FragmentContextWrapper tied to this fragment, then fills the subclass fields once. XMessage
 * and the preference manager come from the parent activity component, while XMap, LocaleHelper and
 * AuthRepository are created new for each fragment. getContext and onGetLayoutInflater hand out
 * the wrapped context, so code inside the fragment sees it rather than the raw host context.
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
import unnamed.AuthMethodSettingsComponent;
import unnamed.AuthRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;

public abstract class Hilt_FragmentAuthMethodSettings extends FragmentBase {
 /**
  * Created lazily once per instance and then reused; onAttach compares its activity with the one
  * being attached.
  */
 private ContextWrapper componentContext;

 /**
  * Keeps inject from refilling fields when both onAttach overloads run or the fragment attaches
  * again.
  */
 private boolean injected;

 private boolean disableGetContextFix;

 protected Hilt_FragmentAuthMethodSettings() {
  super(0, false);
 }

 @Override
 public Context getContext() {
  // Before the first attach disableGetContextFix is still false, so a fragment without a host
  // reports null. Once the fix is disabled, the earlier wrapper keeps being returned.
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
   // A component of any other type makes this cast throw ClassCastException.
   AuthMethodSettingsComponent component = (AuthMethodSettingsComponent) generatedComponent();
   // The downcast fails for any subclass other than FragmentAuthMethodSettings.
   FragmentAuthMethodSettings settings = (FragmentAuthMethodSettings) this;
   ActivityComponentHolder holder = ((GeneratedComponentHolder) component).activityComponentHolder;
   settings.xMessage = (XMessage) holder.xMessageProvider.get();
   settings.xMap = new XMap();
   settings.xLocaleHelper = new LocaleHelper();
   settings.authRepo = new AuthRepository();
   settings.preferenceManager = holder.preferenceManager();
  }
 }

 @Override
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper wrappedContext = componentContext;
  // Requires that an existing wrapper belongs to the same activity; attaching to a different
  // activity fails with the message below.
  Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
  ensureComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
  // Views inflated for this fragment receive the fragment-scoped wrapper as their context.
  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
 }

 @Override
 public void onAttach(Context context) {
  // Both overloads can run during a single attach; the null check and the injected flag make the
  // second pass do nothing.
  super.onAttach(context);
  ensureComponentContext();
  inject();
 }
}

/*
 * Supplies injection for FragmentServicesManagement. Unlike the sibling screens, it sets only
 * fields FragmentBase declares: an XMessage from the parent component, plus a new XMap and
 * LocaleHelper. Attach builds the fragment-scoped context wrapper first and injects second. Each
 * step runs at most once per instance.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.ServicesManagementComponent;

public abstract class Hilt_FragmentServicesManagement extends FragmentBase {
 /**
  * Lazily built wrapper that getContext returns in place of the host context.
  */
 private ContextWrapper componentContext;

 private boolean injected;

 /**
  * Read from the host context when the wrapper is built; false until then.
  */
 private boolean disableGetContextFix;

 protected Hilt_FragmentServicesManagement() {
  super(0, false);
 }

 @Override
 public Context getContext() {
  // A detached fragment reports null unless the switch read at wrapper creation was on.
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
   ServicesManagementComponent component = (ServicesManagementComponent) generatedComponent();
   // Only base fields are assigned, so the value is typed as FragmentBase. The cast to
   // FragmentServicesManagement still rejects any other subclass.
   FragmentBase base = (FragmentServicesManagement) this;
   // The parent component is reached through the GeneratedComponentHolder view of the same
   // component object.
   base.xMessage = (XMessage) ((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
   base.xMap = new XMap();
   base.xLocaleHelper = new LocaleHelper();
  }
 }

 @Override
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper wrappedContext = componentContext;
  // A wrapper already tied to another activity makes this check fail.
  Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
  ensureComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
  // The fragment-scoped wrapper becomes the context of every view this inflater creates.
  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
 }

 @Override
 public void onAttach(Context context) {
  // Can run alongside the Activity overload; the null check and the flag prevent double work.
  super.onAttach(context);
  ensureComponentContext();
  inject();
 }
}

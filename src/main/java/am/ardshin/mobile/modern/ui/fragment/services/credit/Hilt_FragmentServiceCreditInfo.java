/*
 * Hilt base class for FragmentServiceCreditInfo that ties the fragment to its Hilt component. When
 * the fragment attaches, ensureComponentContext wraps the host context once, and inject then fills
 * xMessage from the activity-level provider and creates new XMap and LocaleHelper objects. Later
 * getContext calls and layout inflation return that same wrapper instead of the plain activity.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit;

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
import unnamed.FragmentServiceCreditInfoComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditInfo extends FragmentBase {
   /**
    * Lazily built wrapper around the host context. It is kept for the whole life of the fragment
    * instance.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentServiceCreditInfo() {
      super(0, false);
   }

   protected Hilt_FragmentServiceCreditInfo(int contentLayoutId) {
      super(contentLayoutId, false);
   }

   /**
    * The base getContext is used on purpose: the overridden getContext calls this method and would
    * loop while the field is still null.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null before attach unless the fix is disabled. In that case the wrapper from the
      // last attach is handed out.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // Guards against double injection, because the Activity and Context overloads of onAttach
      // both end here.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditInfoComponent injector = (FragmentServiceCreditInfoComponent) this.generatedComponent();
         FragmentServiceCreditInfo fragment = (FragmentServiceCreditInfo) this;
         // Only XMessage comes from the activity component. XMap and LocaleHelper are created
         // fresh for each fragment.
         fragment.xMessage = (XMessage) ((GeneratedComponentHolder) injector).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity = true;
      // An existing wrapper built for another activity means this fragment was retained across
      // activities, and the state check fails with the message below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the fragment wrapper, so inflated views see the
      // component-bound context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Sets up the wrapper and the injected fields right after the base attach, ahead of onCreate
      // and view creation.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}

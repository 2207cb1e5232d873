/*
 * Hilt base class for FragmentServiceCreditPropertyData. It wraps the host context in a
 * FragmentContextWrapper tied to this fragment, and on the first attach it injects the fragment's
 * fields: xMessage from the activity component's provider, plus a fresh XMap and LocaleHelper.
 * Both onAttach overloads build the wrapper before injecting. getContext and onGetLayoutInflater
 * later return or apply that wrapper.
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
import unnamed.FragmentServiceCreditPropertyDataComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditPropertyData extends FragmentBase {
   /**
    * Built at most once per instance by ensureComponentContext and reused by getContext and by the
    * attach check.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentServiceCreditPropertyData() {
      super(0, false);
   }

   /**
    * Must call super.getContext(). The overridden getContext routes back here, so using it would
    * recurse while the wrapper is null. The flag value is fixed at the first build.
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
      // Returns null while no host is attached, unless the fix is disabled. Then a wrapper from
      // the previous attach is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // The first onAttach overload to run performs injection. The flag turns the call from the
      // other overload into a no-op.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditPropertyDataComponent injector = (FragmentServiceCreditPropertyDataComponent) this.generatedComponent();
         FragmentServiceCreditPropertyData fragment = (FragmentServiceCreditPropertyData) this;
         // XMessage is the only value taken from the activity component. XMap and LocaleHelper are
         // newly created and belong to this fragment.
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
      // If a wrapper already exists, it must resolve to the activity now attaching. A fragment
      // kept across activities fails the state check.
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
      // The fragment wrapper becomes the context of every view inflated through the cloned
      // inflater.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Runs ahead of onCreate, so the fragment's injected fields are set before any later
      // lifecycle method reads them.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}

/*
 * Hilt base class for FragmentServiceCreditProposalSet. On attach, it creates a fragment-bound
 * FragmentContextWrapper once and then injects the fragment a single time. It sets xMessage from
 * the activity component's provider and creates a new XMap and LocaleHelper. Afterwards getContext
 * returns the wrapper, and onGetLayoutInflater clones the inflater with a wrapper, so lookups and
 * inflated views use the fragment's component.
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

import kotlin.jvm.internal.DefaultConstructorMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentServiceCreditProposalSetComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditProposalSet extends FragmentBase {
   /**
    * Lazily created around the host context and kept for as long as this fragment instance exists.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentServiceCreditProposalSet() {
      super(0, false);
   }

   protected Hilt_FragmentServiceCreditProposalSet(int contentLayoutId, boolean doNotApply, int defaultsMask, DefaultConstructorMarker marker) {
      super(contentLayoutId, doNotApply, defaultsMask, marker);
   }

   /**
    * Reads super.getContext() to avoid recursion, because the overridden getContext calls this
    * method while the wrapper is still null. The flag is read only on the first build.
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
      // Returns null before attach. Once detached, it still returns the earlier wrapper if the fix
      // was disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // The onAttach overloads both call inject, so the flag keeps injection to one pass per
      // fragment instance.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditProposalSetComponent injector = (FragmentServiceCreditProposalSetComponent) this.generatedComponent();
         FragmentServiceCreditProposalSet fragment = (FragmentServiceCreditProposalSet) this;
         // XMessage is shared through the activity component. XMap and LocaleHelper are fresh
         // objects owned by this fragment.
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
      // A wrapper from an earlier attach that points to a different activity means the fragment
      // was retained, and the state check fails.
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
      // Inflated views get the fragment wrapper as their context because the inflater is cloned
      // with it.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Sets up the wrapper and injected fields before onCreate, so the subclass can rely on them
      // afterwards.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}

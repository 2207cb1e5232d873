/*
 * Hilt base class for FragmentServiceCreditPreProposals that binds the fragment to its Hilt
 * component. Attaching builds a FragmentContextWrapper once via ensureComponentContext and then
 * runs inject. inject sets xMessage from the activity component's provider and creates a new XMap
 * and LocaleHelper. The wrapper is later returned from getContext and used for layout inflation,
 * so the fragment and its views share one context.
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
import unnamed.FragmentServiceCreditPreProposalsComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentServiceCreditPreProposals extends FragmentBase {
   /**
    * The wrapper is built only once per instance and then returned by every later getContext call.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentServiceCreditPreProposals() {
      super(0, false);
   }

   /**
    * Uses the base getContext because the overridden one calls into this method and would recurse
    * while the wrapper is null. disableGetContextFix is read only on first creation.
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
      // Null comes back before attach. After detach, the old wrapper comes back only if the fix
      // was disabled when it was built.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      // Both onAttach overloads arrive here, and the flag keeps the second call from doing
      // anything.
      if (!this.injected) {
         this.injected = true;
         FragmentServiceCreditPreProposalsComponent injector = (FragmentServiceCreditPreProposalsComponent) this.generatedComponent();
         FragmentServiceCreditPreProposals fragment = (FragmentServiceCreditPreProposals) this;
         // The activity component supplies XMessage. XMap and LocaleHelper are new objects made
         // for this fragment alone.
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
      // When a wrapper already exists for a different activity, the fragment must have been kept
      // across an activity change, and the state check fails.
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
      // Views inflated through the cloned inflater receive the fragment wrapper as their context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      // Wrapper setup and injection happen before onCreate, so injected fields are ready for all
      // later callbacks.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}

/*
 * Injects dependencies into the third brokerage quiz page fragment. Attaching builds one
 * FragmentContextWrapper around the host context and records whether the getContext fix is
 * disabled. It then sets xMessage, xMap and xLocaleHelper on the FragmentBrokerageQuizPageThree
 * subclass exactly once. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * views and callers see the wrapper instead of the bare activity.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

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

import unnamed.BrokerageQuizPageThreeComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentBrokerageQuizPageThree extends FragmentBase {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentBrokerageQuizPageThree() {
      super(0, false);
   }

   protected Hilt_FragmentBrokerageQuizPageThree(int contentLayoutId) {
      super(contentLayoutId, false);
   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the fix-disabled flag was read as true; in that case
      // the wrapper kept from the first attach is still returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         ensureComponentContext();
         return this.componentContext;
      }
   }

   private void ensureComponentContext() {
      // Lazy and one-shot: the flag is read only alongside the first wrapper, so it stays false
      // until the fragment first has a context.
      if (this.componentContext == null) {
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         BrokerageQuizPageThreeComponent component = (BrokerageQuizPageThreeComponent) this.generatedComponent();
         // This cast throws ClassCastException unless this object is a
         // FragmentBrokerageQuizPageThree.
         FragmentBrokerageQuizPageThree fragment = (FragmentBrokerageQuizPageThree)this;
         fragment.xMessage = (XMessage)((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // A wrapper from an earlier attach must point at this same activity; otherwise the check
      // fails with the given message.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}

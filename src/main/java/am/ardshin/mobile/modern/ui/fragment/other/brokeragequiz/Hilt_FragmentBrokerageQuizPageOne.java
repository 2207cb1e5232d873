/*
 * Injects dependencies into the first brokerage quiz page. On attach it wraps the host context in
 * a FragmentContextWrapper and fills xMessage, xMap and xLocaleHelper on the subclass once.
 * getContext then returns that cached wrapper rather than the raw context, and inflaters are
 * cloned over a wrapper as well. Both onAttach overloads run ensureComponentContext then inject,
 * and each guard makes a second run do nothing.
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

import unnamed.BrokerageQuizPageOneComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentBrokerageQuizPageOne extends FragmentBase {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentBrokerageQuizPageOne() {
      super(0, false);
   }

   @Override
   public Context getContext() {
      // Before the first attach the flag is still false and the base context is null, so this
      // yields null. Once the flag has been read as true, the cached wrapper is returned even
      // without a base context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         ensureComponentContext();
         return this.componentContext;
      }
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // Set before the work, so the other onAttach overload or a repeated attach returns at
         // once.
         this.injected = true;
         BrokerageQuizPageOneComponent component = (BrokerageQuizPageOneComponent) this.generatedComponent();
         FragmentBrokerageQuizPageOne fragment = (FragmentBrokerageQuizPageOne)this;
         // xMessage comes from the singleton component's provider, while xMap and xLocaleHelper
         // are created new for each fragment.
         fragment.xMessage = (XMessage)((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // Reattaching with a wrapper already built for a different activity fails with this message.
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

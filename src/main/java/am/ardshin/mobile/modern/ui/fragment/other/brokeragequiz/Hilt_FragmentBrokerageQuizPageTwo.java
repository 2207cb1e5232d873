/*
 * Hooks the second brokerage quiz page into dependency injection. Whichever onAttach overload runs
 * first creates the FragmentContextWrapper and fills the subclass fields. The other overload then
 * finds the wrapper non-null and injected true, and does nothing further. The wrapper is what
 * getContext returns, and each inflater is cloned over its own new wrapper.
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

import unnamed.BrokerageQuizPageTwoComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentBrokerageQuizPageTwo extends FragmentBase {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentBrokerageQuizPageTwo() {
      super(0, false);
   }

   protected Hilt_FragmentBrokerageQuizPageTwo(int contentLayoutId) {
      super(contentLayoutId, false);
   }

   @Override
   public Context getContext() {
      // Example: a null base context with the flag false gives null, while a present base context
      // gives the cached wrapper, built on demand if needed.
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
      // Guards against double injection, since both onAttach overloads reach here.
      if (!this.injected) {
         this.injected = true;
         BrokerageQuizPageTwoComponent component = (BrokerageQuizPageTwoComponent) this.generatedComponent();
         FragmentBrokerageQuizPageTwo fragment = (FragmentBrokerageQuizPageTwo)this;
         // Only xMessage comes through the component graph; the two helpers are constructed
         // directly for this fragment.
         fragment.xMessage = (XMessage)((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // Reads the wrapper as it was before this attach. Null means this is the first attach, so no
      // activity match is needed.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Makes a new wrapper on each call, not the cached componentContext.
      return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }
}

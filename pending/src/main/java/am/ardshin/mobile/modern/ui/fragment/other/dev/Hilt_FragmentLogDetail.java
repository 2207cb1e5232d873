/*
 * Injects dependencies into FragmentLogDetail. On attach it builds one FragmentContextWrapper over
 * the host context and, only once, sets xMessage from the singleton component plus fresh XMap and
 * LocaleHelper objects. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater over a new wrapper so inflated views get one too.
 */
package am.ardshin.mobile.modern.ui.fragment.other.dev;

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
import unnamed.FragmentLogDetailComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentLogDetail extends FragmentBase {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentLogDetail() {
      super(0, false);
   }

   @Override
   public Context getContext() {
      // While the base context is null and the flag is false, callers get null; this is the state
      // before the first attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         ensureComponentContext();
         return this.componentContext;
      }
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         // The flag is read from the same base context at the moment the wrapper is first built,
         // and it is never updated afterwards.
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // Set first, because both onAttach overloads call inject and the second call must return
         // without touching the fields.
         this.injected = true;
         FragmentLogDetailComponent component = (FragmentLogDetailComponent) this.generatedComponent();
         // This cast throws ClassCastException unless the runtime class is FragmentLogDetail.
         FragmentLogDetail fragment = (FragmentLogDetail)this;
         fragment.xMessage = (XMessage)((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // Fails with the given message when an existing wrapper belongs to a different activity than
      // the one now attaching.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      inject();
   }
}

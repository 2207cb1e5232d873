/*
 * Provides FragmentLogList with its injected fields and a wrapped context. The first onAttach
 * creates a FragmentContextWrapper and injects xMessage, xMap and xLocaleHelper. getContext then
 * hands back that same wrapper whenever a base context exists, and onGetLayoutInflater gives each
 * inflater its own wrapper.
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
import unnamed.FragmentLogListComponent;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FragmentLogList extends FragmentBase {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   protected Hilt_FragmentLogList() {
      super(0, false);
   }

   @Override
   public Context getContext() {
      // Example: detached with the flag false gives null, but detached with the flag true still
      // gives the wrapper from the first attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         ensureComponentContext();
         return this.componentContext;
      }
   }

   private void ensureComponentContext() {
      // Later calls keep the first wrapper even if the base context has changed.
      if (this.componentContext == null) {
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void inject() {
      // Injection runs once per instance, and the flag is raised before the work begins.
      if (!this.injected) {
         this.injected = true;
         FragmentLogListComponent component = (FragmentLogListComponent) this.generatedComponent();
         FragmentLogList fragment = (FragmentLogList)this;
         // xMessage is drawn from the singleton component's provider; the other two fields are
         // constructed here.
         fragment.xMessage = (XMessage)((GeneratedComponentHolder) component).activityComponentHolder.xMessageProvider.get();
         fragment.xMap = new XMap();
         fragment.xLocaleHelper = new LocaleHelper();
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // On a repeat attach, the existing wrapper must resolve to this same activity, or checkState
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
